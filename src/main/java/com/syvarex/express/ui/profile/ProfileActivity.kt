/*
 * Shows profile fields in a list and submits the ones the user changed. onCreate injects
 * dependencies, gets the view model, requests the profile, wires the views and then subscribes to
 * two result streams. Loaded entries are copied into items, the same list instance the adapter
 * renders and edits, so updating it in place and notifying refreshes the rows. Pressing update
 * sends only the entries flagged as edited. Each request shows a loading dialog while pending and
 * an ErrorDialog with the message on failure.
 */
package com.syvarex.express.ui.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivityProfileBinding
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.model.ProfileEntry
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.response.EditProfileResponse
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import com.syvarex.express.util.EventLogger
import javax.inject.Inject

class ProfileActivity : BaseBindingActivity<ActivityProfileBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var eventLogger: EventLogger

    var viewModel: ProfileViewModel? = null
    var profileAdapter: ProfileAdapter? = null
    /**
     * Shared by reference with ProfileAdapter, which writes user edits into these entries.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    val items = arrayListOf<ProfileEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the factory is read below, because reading an unset lateinit property
        // throws.
        MyApplication.commonComponent?.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        viewModel?.getProfile()
        initViews()
        observeProfile()
        observeEditProfile()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityProfileBinding {
        return ActivityProfileBinding.inflate(inflater)
    }

    private fun observeEditProfile() {
        viewModel?.editObservable?.observe(this, object : ResourceObserver<EditProfileResponse>(resources){
            override fun onSuccess(data: EditProfileResponse?) {
                hideLoadingDialog("Object")
                // A null response is logged as the text null.
                eventLogger.logProfileSubmitChangeInfo(data.toString())
                data?.let {
                    // On success the server's message is still shown through ErrorDialog.
                    ErrorDialog(this@ProfileActivity, it.message).show()
                }
            }

            override fun onLoading(data: EditProfileResponse?) {
                showLoadingDialog("Object")
            }

            override fun onError(data: EditProfileResponse?, message: String?, code: Int) {
                hideLoadingDialog("Object")
                ErrorDialog(this@ProfileActivity, message ?: "").show()
            }
        })
    }

    private fun observeProfile() {
        viewModel?.profileObservable?.observe(this, object : ResourceObserver<ArrayList<ProfileEntry>>(resources){
            override fun onSuccess(data: java.util.ArrayList<ProfileEntry>?) {
                hideLoadingDialog("ProfileEntry")
                // Cleared and refilled rather than reassigned so the adapter keeps seeing this
                // list. A null payload leaves it empty.
                items.clear()
                data?.let {
                    items.addAll(it)
                }
                profileAdapter?.notifyDataSetChanged()
            }

            override fun onLoading(data: java.util.ArrayList<ProfileEntry>?) {
                showLoadingDialog("ProfileEntry")
            }

            override fun onError(data: java.util.ArrayList<ProfileEntry>?, message: String?, code: Int) {
                hideLoadingDialog("ProfileEntry")
                ErrorDialog(this@ProfileActivity, message ?: "").show()
            }
        })
    }

    private fun initViews() {
        eventLogger.logProfileOpenChangeInfo()
        binding.actProfileTxtUpdateProfile.setOnClickListener {
            // If nothing was edited, an empty list is still sent.
            viewModel?.editProfile(getUpdatedFields())
        }
        binding.actProfileRclProfile.apply {
            profileAdapter = ProfileAdapter(context, items)
            layoutManager = LinearLayoutManager(context)
            adapter = profileAdapter
        }
        binding.toolbar.toolbarImgBack.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                IntentHelper.finishActivityWithAnimation(this@ProfileActivity)
            }
        }
    }

    /**
     * Keeps the list order and returns the same entry objects, not copies. The edited flag is set
     * by the adapter's text watcher. For example, if only the second of three entries was typed
     * into, a one-element list is returned.
     */
    private fun getUpdatedFields(): ArrayList<ProfileEntry> {
        val result = arrayListOf<ProfileEntry>()
        items.forEach {
            if (it.edited)
                result.add(it)
        }
        return result
    }

    companion object{
        fun start(activity: Activity){
            IntentHelper.startActivity(activity, ProfileActivity::class.java)
        }
    }
}
