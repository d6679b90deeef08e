/*
 * Collects a problem report with optional photos. The adapter's add tile opens a camera-or-gallery
 * sheet, the base class hands back the chosen image, and each image is uploaded on its own while
 * the adapter shows its loading, success or failure state. Every successful upload adds its file
 * id to a list. The send button passes the typed text, those ids and the shown reason to the view
 * model, and the screen closes once the report is accepted.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarex.express.R
import com.syvarex.express.activity.BaseUploadPhotoActivity
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivityReportBinding
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.model.UpdatedPhotoResult
import com.syvarex.express.network.ProgressResourceObserver
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.response.MessageResponse
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.mapreport.ImagePickerAdapter
import javax.inject.Inject

/**
 * A written report about the biker's own details, with photos uploaded one by one before it is
 * sent.
 */
class ReportActivity : BaseUploadPhotoActivity<ActivityReportBinding>(),
    AddPhotoBottomSheetDialogFragment.OnAddPhotoBottomSheetClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRepository: UserRepository

    private lateinit var viewModel: ReportViewModel

    /**
     * Ids of uploaded photos, in the order their uploads succeeded; failed uploads never get an
     * entry, and nothing removes one.
     */
    private val fileIds = ArrayList<Int>()
    /**
     * Holds only the most recent upload's uri, which is used to mark that photo failed on error.
     */
    private var uploadingUri: Uri? = null

    private val imageAdapter by lazy {
        // Lazy, so the adapter is made on first use in onCreate; its add callback opens the photo
        // sheet with this activity as the listener.
        ImagePickerAdapter(this, ArrayList()) {
            AddPhotoBottomSheetDialogFragment.newInstance(this).show(supportFragmentManager, null)
        }
    }

    companion object {
        fun start(activity: Activity) {
            IntentHelper.startActivity(activity, ReportActivity::class.java)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityReportBinding =
        ActivityReportBinding.inflate(inflater)

    override fun initializeViewModel() {
        super.initializeViewModel()
        // Injection must come before the provider call, which reads the lateinit viewModelFactory.
        MyApplication.commonComponent?.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ReportViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reason = getString(R.string.report_problem_with_info)
        binding.mapReasonTxt.text = reason
        binding.toolbar.toolbarLytBack.setOnClickListener { finish() }
        binding.actReportRcPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.actReportRcPhotos.adapter = imageAdapter
        binding.actReportBtnSendReport.setOnClickListener {
            // Sends the ids that have finished uploading by the moment of the click; photos still
            // uploading are not part of the report.
            viewModel.sendReport(binding.actReportEdtReportText.text.toString(), fileIds, reason)
        }
    }

    override fun cameraClicked() = selectMode(REQUEST_CAMERA)

    override fun galleryClicked() = selectMode(REQUEST_GALLERY)

    override fun loadImageFromUri(selectedFileUri: Uri) {
        imageAdapter.photoChangeState(selectedFileUri, ImagePickerAdapter.STATE_PHOTO_LOADING)
    }

    override fun uploadImageBitmap(selectedFileUri: Uri) {
        uploadingUri = selectedFileUri
        viewModel.uploadImage(selectedFileUri)
    }

    override fun observe() {
        super.observe()
        viewModel.observablePicture.observe(this, object : ProgressResourceObserver<UpdatedPhotoResult>(resources) {
            override fun onSuccess(data: UpdatedPhotoResult?) {
                // A success without data changes nothing.
                data ?: return
                fileIds.add(data.fileId)
                // The photo is marked by the uri in the result, not by uploadingUri.
                imageAdapter.photoChangeState(data.photoUri, ImagePickerAdapter.STATE_PHOTO_SUCESS)
            }

            // Progress is ignored, so the photo keeps the loading state set in loadImageFromUri.
            override fun onLoading(data: UpdatedPhotoResult?, progressPercentage: Float, whichOne: Int) = Unit

            override fun onError(data: UpdatedPhotoResult?, message: String?) {
                uploadingUri?.let { imageAdapter.photoChangeState(it, ImagePickerAdapter.STATE_PHOTO_FAILD) }
                Toast.makeText(this@ReportActivity, message ?: getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.observableReportSend.observe(this, object : ResourceObserver<MessageResponse>(resources) {
            override fun onSuccess(data: MessageResponse?) {
                // Uses the same tag as onLoading, so this closes that dialog.
                hideLoadingDialog("ReportActivity")
                Toast.makeText(this@ReportActivity, getString(R.string.successfull_sending_report), Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onLoading(data: MessageResponse?) {
                showLoadingDialog("ReportActivity")
            }

            override fun onError(data: MessageResponse?, message: String?, code: Int) {
                hideLoadingDialog("ReportActivity")
                Toast.makeText(this@ReportActivity, message ?: getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
