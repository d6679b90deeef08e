/*
 * Shows a list of help actions for the rider and runs whichever one is tapped. The list is built
 * from the user's settings and, when the last-delivered-trip stream reports success, from that
 * trip. Each entry holds its own click action, which opens another screen, starts the dialer, or
 * asks the view model to send a request. Request results come back on two LiveData streams watched
 * here. Each kind of work shows a loading dialog under its own tag and hides it under the same tag
 * when a result or error arrives.
 */
package com.syvarex.express.ui.profile.bikerissues.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.databinding.FragmentBikerIssuesBinding
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.BikerIssueItem
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.request.BikerIssueRequest
import com.syvarex.express.network.response.BikerIssueResponse
import com.syvarex.express.network.response.MessageNFC
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import com.syvarex.express.ui.login.LoginActivity
import com.syvarex.express.ui.nfc.presentation.afterdelivery.NFCAfterDeliveryDialog
import com.syvarex.express.ui.nfc.presentation.automation.NFCDialog
import com.syvarex.express.ui.profile.bikerissues.domain.model.LastDeliveredTripIssue
import com.syvarex.express.ui.support.BikerSupportActivity
import com.syvarex.express.ui.transactiondetail.domain.NFCAfterDeliveryMapper
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.errorhandling.toErrorMessage
import javax.inject.Inject
import kotlinx.coroutines.launch

class BikerIssueActivity : BaseBindingActivity<FragmentBikerIssuesBinding>() {

    companion object {
        /**
         * Opens this screen from the given activity and passes no extras.
         */
        fun start(activity: Activity) {
            IntentHelper.startActivity(activity, BikerIssueActivity::class.java)
        }
    }

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until initializeViewModel runs; every use goes through ?. so any call made before
     * then does nothing.
     */
    private var viewModel: BikerIssuesViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers read viewModel at the moment they run, so they attach only if it is
        // already set by this point; otherwise nothing is observed.
        observeReportResult()
        observeRequestForCall()

    }

    override fun initializeViewModel() {
        super.initializeViewModel()
        // Injection must happen before the factory is read on the next line, or reading the
        // lateinit field would throw.
        MyApplication.commonComponent?.inject(this)
        val factory = viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(BikerIssuesViewModel::class.java)
    }

    override fun observe() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts when it comes
            // back, so a Success can be handled again and the list rebuilt.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.lastDeliveredTripIssue?.collect {
                    when (it) {
                        is BaseResponse.Loading -> {
                            showLoadingDialog("BikerIssueActivity")
                        }
                        is BaseResponse.Success -> {
                            hideLoadingDialog("BikerIssueActivity")
                            // Each Success replaces both the adapter and the layout manager, so
                            // the list shows only the latest data.
                            binding.frgBikerIssueRcList.apply {
                                adapter = BikerIssueAdapter(context, getBikerItemIssues(it.data))
                                layoutManager = LinearLayoutManager(this@BikerIssueActivity, LinearLayoutManager.VERTICAL, false)
                            }
                        }
                        is BaseResponse.Error -> {
                            hideLoadingDialog("BikerIssueActivity")
                            ErrorDialog(this@BikerIssueActivity, it.error.toErrorMessage(this@BikerIssueActivity)).show()
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds entries in a fixed order that depends on the support flag. With support enabled and a
     * last trip, the list holds support, report, last-trip request and accounting call, 4 entries.
     * With support disabled and no trip, it holds report, finance call, accounting call and
     * dialer, also 4. The default null leaves out the last-trip entry.
     */
    fun getBikerItemIssues(lastDelivered:LastDeliveredTripIssue? = null): ArrayList<BikerIssueItem> {
        val list = ArrayList<BikerIssueItem>()
        val isBiker =
                userManager.isBikerSupportEnabled
        if(isBiker) {
            list.add(
                BikerIssueItem(
                    title = getString(R.string.biker_support),
                    iconResource = R.drawable.svg_biker_issue_biker_support
                ) {
                    // If no support URL is stored, tapping this entry does nothing.
                    userManager.bikerSupportUrl?.let {
                        BikerSupportActivity.start(this, it)
                    }
                }
            )
        }
        list.add(BikerIssueItem(
                title = getString(R.string.report_problem_with_info),
                iconResource = R.drawable.svg_biker_issue_report,
        ) {
            ReportActivity.start(this)
        })

        lastDelivered?.let{
            list.add(
                BikerIssueItem(
                    title = getString(R.string.nfc_for_last_delivered_trip),
                    iconResource = R.drawable.svg_biker_issue_biker_support,
                ) {
                    // Only confirming inside the dialog sends the request for the trip id and logs
                    // it. Opening the dialog is logged separately, right after show().
                    NFCAfterDeliveryDialog(
                        this,
                        NFCAfterDeliveryMapper.mapToOrderItem(it)
                    ) {
                        viewModel?.callNFCAfterDelivery(it.tripId)
                        eventLogger.logNFCAfterDeliveryRequest(it.tripId)
                    }.show()
                    eventLogger.logNFCAfterDeliveryShowLastDelivery(it.tripId)
                }
            )
        }

        // The finance and phone-support entries appear only when support is off, while the
        // accounting entry is added in both cases.
        if(!isBiker){
            list.add(
                BikerIssueItem(
                title = getString(R.string.call_to_finance_department),
                iconResource = R.drawable.svg_biker_issue_financial) {
                    needForCall(BikerIssueRequest.REASON_FINANCIAL)
            })
        }

        list.add(
            BikerIssueItem(
                title = getString(R.string.call_to_account_department),
                iconResource = R.drawable.svg_biker_issue_financial
            ) {
                needForCall(BikerIssueRequest.REASON_ACCOUNTING)
            })

        if(!isBiker){
            list.add(BikerIssueItem(
                title = getString(R.string.call_to_support_department),
                iconResource = R.drawable.svg_biker_issue_call
            ) {
                callForSupport()
            })
        }
        return list
    }
    /**
     * Asks for confirmation first. Only Yes sends reportIssue with the given reason code, and
     * either button dismisses the dialog.
     */
    private fun needForCall(reasonCode: String) {
        MaterialDialog(this)
            .message(R.string.you_need_call)
            .positiveButton(R.string.yes)
            .negativeButton(R.string.no)
            .positiveButton {
                it.dismiss()
                viewModel?.reportIssue(reasonCode)
            }
            .negativeButton { it.dismiss() }
            .show()
    }

    private fun observeReportResult() {
        viewModel?.issuesObservable?.observe(this, object : ResourceObserver<BikerIssueResponse>(resources) {
            override fun onSuccess(data: BikerIssueResponse?) {
                hideLoadingDialog("BikerIssueResponse")
                // The reply's message is shown in ErrorDialog even on success. A success with no
                // message shows nothing beyond hiding the loader.
                data?.message?.let { message ->
                    ErrorDialog(this@BikerIssueActivity, message).show()
                }
            }

            override fun onLoading(data: BikerIssueResponse?) {
                // Shown and hidden under the same tag string, so this request's loader is matched
                // only by its own result or error.
                showLoadingDialog("BikerIssueResponse")
            }

            override fun onError(data: BikerIssueResponse?, message: String?, code: Int) {
                hideLoadingDialog("BikerIssueResponse")
                // An error without a message shows no dialog.
                message?.let {
                    ErrorDialog(this@BikerIssueActivity, it).show()
                }
            }
        })
    }

    private fun observeRequestForCall() {
        viewModel?.nfCAfterDeliveryObservable?.observe(this, object : ResourceObserver<NeedForCallResponse>(resources) {
            override fun onSuccess(data: NeedForCallResponse?) {
                hideLoadingDialog("NeedForCallResponse")
                // Falls back to a local text with a null second field when the response carries no
                // message, so every success shows a dialog.
                val message = data?.message ?: MessageNFC(getString(R.string.snappFoodWillCallYouSoon), null)
                // The empty callback means closing this dialog triggers nothing further.
                NFCDialog(this@BikerIssueActivity, message) {}.show()
            }

            override fun onError(data: NeedForCallResponse?, message: String?, code: Int) {
                hideLoadingDialog("NeedForCallResponse")
                // A 403 logs the user out and returns before any error dialog is shown.
                if (code == 403) {
                    LoginActivity.startAndLogout(this@BikerIssueActivity)
                    return
                }
                message?.let {
                    ErrorDialog(this@BikerIssueActivity, it).show()
                }
            }

            override fun onLoading(data: NeedForCallResponse?) {
                showLoadingDialog("NeedForCallResponse")
            }
        })
    }

    private fun callForSupport() {
        // trim with it <= ' ' strips leading and trailing spaces and control characters, so " 123"
        // followed by a newline becomes tel:123.
        val tel = "tel:${MyApplication.supportPhone.trim { it <= ' ' }}"
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(tel)
        startActivity(intent)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentBikerIssuesBinding {
        return FragmentBikerIssuesBinding.inflate(inflater)
    }

}
