/*
 * Abstract base activity that lets a subclass get images from the gallery (one or several) or from
 * the camera, and hands the resulting URIs to subclass hooks. selectMode starts the chosen flow.
 * The camera flow first checks the camera permission, then creates a timestamped file under the
 * app's internal "images" directory and exposes it through a FileProvider URI. It grants read and
 * write access on that URI to every camera app and launches the capture with EXTRA_OUTPUT.
 * onActivityResult routes each result by request code to loadImageFromUri, uploadImageBitmap or
 * loadImagesFromUris; captured and fileUri are kept across recreation through the saved-instance
 * bundle.
 */
package com.syvarex.express.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.syvarex.express.R
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseUploadPhotoActivity<T : ViewBinding> : BaseBindingActivity<T>() {

    /**
     * onActivityResult checks these codes one by one, so the three request codes must stay
     * distinct; CAMERA_PERMISSION_CODE is only matched in onRequestPermissionsResult.
     */
    companion object {
        const val REQUEST_GALLERY = 7445
        const val REQUEST_CAMERA = 8425
        const val REQUEST_MULTIPLE_GALLERY = 5903
        const val CAMERA_PERMISSION_CODE = 8425100
    }

    protected var imageUri: Uri? = null
    var captured: Boolean = false
    /**
     * Content URI of the file the camera writes into; set in cameraMode and read back in
     * onActivityResult, so it has to survive activity recreation in between.
     */
    private var fileUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start has no bundle and keeps the defaults; the keys must match the ones written
        // in onSaveInstanceState.
        if (savedInstanceState != null) {
            captured = savedInstanceState.getBoolean("captured")
            fileUri = savedInstanceState.getParcelable("fileUri")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("captured", captured)
        outState.putParcelable("fileUri", fileUri)
    }

    /**
     * Any value other than the three request codes is ignored.
     */
    fun selectMode(type: Int) {
        when (type) {
            REQUEST_CAMERA -> {
                checkCameraPermission()
            }
            REQUEST_GALLERY -> {
                pickerMode()
            }

            REQUEST_MULTIPLE_GALLERY -> {
                multiplePickerMode()
            }
        }
    }

    private fun pickerMode() {
        // ACTION_PICK on external images returns a single item in the result's data field.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val mIntentChooser = Intent.createChooser(intent, getString(R.string.pleaseSelectAnImage))
        startActivityForResult(mIntentChooser, REQUEST_GALLERY)
    }

    private fun multiplePickerMode() {
        // GET_CONTENT with EXTRA_ALLOW_MULTIPLE and any MIME type returns either one URI in data
        // or several in clipData, and onActivityResult handles both.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        startActivityForResult(intent, REQUEST_MULTIPLE_GALLERY)
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                BaseUploadPhotoActivity.CAMERA_PERMISSION_CODE
            )
        } else {
            cameraMode()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String?>,
                                            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            BaseUploadPhotoActivity.CAMERA_PERMISSION_CODE -> {
                // An empty grantResults, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, open the camera
                    cameraMode()
                } else {
                    // permission denied, the camera can't be used
                    Toast.makeText(this, "Camera permission is required to take pictures", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }

    /**
     * capture image from camera
     */
    private fun cameraMode() {
        // fileUri is assigned before granting so grantUriPermissionIfNeeded can use it; if it is
        // null nothing is granted and the error dialog follows.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Null when the file or its FileProvider URI cannot be made, which leads to the error
        // dialog below.
        fileUri = getOutputMediaFileUri()
        // A FileProvider URI cannot be opened by other apps unless access is granted, so every
        // activity that can handle the capture intent gets read and write access.
        if (fileUri != null) grantUriPermissionIfNeeded(intent)
        // Both a target file and an app able to take pictures are needed; otherwise the dialog is
        // shown and dismissing it closes this activity.
        if (fileUri != null && intent.resolveActivity(this.packageManager) != null) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            startActivityForResult(intent, REQUEST_CAMERA)
        } else {
            ErrorDialog(this, getString(R.string.methodIsNotAvailable)).apply {
                show()
                setOnDismissListener {
                    finish()
                }
            }
        }
    }

    private fun getOutputMediaFileUri(): Uri? {
        return try {
            // The authority must match a provider declared as the package name plus
            // ".fileprovider"; a mismatch or an unmapped path throws, and the catch turns that
            // into null.
            FileProvider.getUriForFile(
                this, "${applicationInfo.packageName}.fileprovider",
                getOutputMediaFile()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getOutputMediaFile(): File {
        val directory = File(createDirectory(), getFileName())

        try {
            // createNewFile returns false when the name already exists, for example after two
            // captures in the same second. This is only logged, and the existing file is still
            // returned and reused.
            if (!directory.createNewFile()) {
                Timber.e("Can not create a file to save image!")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.e("Exception Occurred: Can not create a file to save image!")
        }

        return directory
    }

    private fun createDirectory(): File {
        // Lives in internal storage; mkdir creates only this one level, which is enough because
        // filesDir already exists.
        val directory = File(filesDir, "images")
        if (!directory.exists()) {
            val isDirectoryCreated = directory.mkdir()
            if (!isDirectoryCreated) {
                Timber.e("can not create %s directory.", "images")
            }
        }
        return directory
    }

    /**
     * Second resolution with a fixed US locale so digits stay ASCII, e.g.
     * SyvaRex_IMG_20240131_094502.
     */
    private fun getFileName(): String = "SyvaRex_IMG_${SimpleDateFormat(
        "yyyyMMdd_HHmmss",
        Locale.US
    ).format(Date())}"

    /**
     * Uses MATCH_DEFAULT_ONLY, so access goes to the same activities that could answer the
     * implicit capture intent.
     */
    private fun grantUriPermissionIfNeeded(intent: Intent) {
        val resolvedIntentActivities = packageManager.queryIntentActivities(intent,
            PackageManager.MATCH_DEFAULT_ONLY)
        for (resolvedIntentInfo in resolvedIntentActivities) {
            val packageName = resolvedIntentInfo.activityInfo.packageName
            grantUriPermission(packageName, fileUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    private fun revokeUriPermissionIfNeeded() {
        revokeUriPermission(fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Handle image result from gallery/camera
     *
     * @param requestCode The integer request code originally supplied to
     * startActivityForResult(), allowing you to identify who this
     * result came from.
     * @param resultCode The integer result code returned by the child activity
     * through its setResult().
     * @param data An Intent, which can return result data to the caller
     * (various data can be attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // A null intent or null data does nothing and does not trigger the gallery error
                // hook.
                data?.data?.let {
                    Timber.e("picked file uri: %s", it.toString())
                    loadImageToTempBitmap(it)
                }
            } else {
                onActivityResultErrorOnGallery()
            }
        }

        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {

                // The photo is read from fileUri, the location passed in EXTRA_OUTPUT, not from
                // the returned intent; if fileUri is null, nothing is loaded.
                fileUri?.let {
                    Timber.e("captured file uri: %s", it.toString())
                    loadImageToTempBitmap(it)
                }

            } else {
                onActivityResultErrorOnCamera()
            }
        }
        if (requestCode == REQUEST_MULTIPLE_GALLERY) {
            // resultCode is not checked here; when no intent comes back, nothing happens.
            if (data != null) {
                // A single item only goes to loadImageFromUri; uploadImageBitmap and
                // loadImagesFromUris are not called for it.
                if (null != data.data) {               // single or just one resource data
                    Timber.e("uri is %s", data.data.toString())
                    loadImageFromUri(data.data!!)
                } else if (data.clipData != null) { // multiple resources data
                    Timber.e("clipData state")
                    val mClipData = data.clipData

                    val list: ArrayList<Uri> = arrayListOf()
                    // Copies every clip item in order, so picking 3 files gives a list of 3 URIs.
                    for (i in 0 until mClipData!!.itemCount) {
                        Timber.e("uri%d: %s", i, mClipData.getItemAt(i).uri.toString())
                        list.add(mClipData.getItemAt(i).uri)
                    }
                    loadImagesFromUris(list)
                } else {
                    Timber.e("Error: onActivityResult for collecting photos")
                    Toast.makeText(
                        this,
                        getString(R.string.picking_photos_from_gallary_error),
                        Toast.LENGTH_SHORT
                    )
                    onActivityResultErrorOnGallery()
                }

            }
        }
    }

    /**
     * Open so a subclass can replace the default toast with its own handling of a cancelled or
     * failed pick.
     */
    protected open fun onActivityResultErrorOnGallery() {
        Toast.makeText(this, getString(R.string.picking_photos_from_gallary_error), Toast.LENGTH_SHORT).show()
    }

    protected open fun onActivityResultErrorOnCamera() {
        Toast.makeText(this, getString(R.string.AnErrorHasOccurred), Toast.LENGTH_SHORT).show()
    }

    /**
     * Load the Uri and upload its bitmap
     *
     * @param selectedFileUri The uri of the selected image
     */
    private fun loadImageToTempBitmap(selectedFileUri: Uri) {
        // Shows the image first and then passes the same URI to the upload hook; this is used for
        // both single-gallery and camera results.
        loadImageFromUri(selectedFileUri)
        uploadImageBitmap(selectedFileUri)
    }

    /**
     * Every subclass must implement this; it receives the single gallery pick, the camera photo
     * and a lone item from a multiple pick.
     */
    protected abstract fun loadImageFromUri(selectedFileUri: Uri)

    /**
     * Hook for subclasses to upload the selected image; does nothing by default.
     *
     * @param selectedFileUri The uri of an selected image
     */
    protected open fun uploadImageBitmap(selectedFileUri: Uri) {
    }

    /**
     * By default a multi-item selection is dropped; subclasses override this to use it.
     */
    protected open fun loadImagesFromUris(selectedImagesFileUrl: ArrayList<Uri>) {
    }
}
