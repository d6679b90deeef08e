/*
 * Runs a phone-number login with a one-time code. The phone panel sends the number through
 * LoginViewModel.checkPhone, and a successful reply swaps to the code panel and starts a
 * two-minute resend timer. The code, either typed or pushed through OTPCodeObservable after
 * SMSReceiver starts listening, goes to checkToken, whose reply leads to an update dialog, the
 * block panel or HomeActivity. Four panels (phone, verification, block, registration) share one
 * action button and one support button. switchCodeState, showBlock and showRegistration each reset
 * that visibility and those listeners, so the last one called decides what the buttons do.
 */
package com.syvarex.express.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.syvarex.express.R
import com.syvarex.express.activity.BaseConfigurationsActivity
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivityLoginNewBinding
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.helper.ValidatorHelper
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.User
import com.syvarex.express.network.ResourceObserver
import com.syvarex.express.network.response.CheckPhoneResponse
import com.syvarex.express.network.response.LoginResponse
import com.syvarex.express.network.response.MessageResponse
import com.syvarex.express.receiver.SMSReceiver
import com.syvarex.express.service.ReportLocationService
import com.syvarex.express.ui.AlertSheetDialog
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.setVisible
import com.syvarex.express.util.toGone
import com.syvarex.express.util.toVisible
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * binding, viewModel and the showLoadingDialog/hideLoadingDialog helpers used below are not
 * declared in this class; viewModel is set in initializeViewModel and is cast to LoginViewModel at
 * each use.
 */
class LoginActivity :
    BaseConfigurationsActivity<ActivityLoginNewBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var eventLogger: EventLogger

    private var isTimerEnable = false
    private var testPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModelFactory, userManager and eventLogger are
        // assigned before they are read, since reading an unassigned lateinit field throws.
        // clearToken then runs on every creation of this screen, so a fresh login is always
        // required.
        MyApplication.commonComponent?.inject(this)
        super.onCreate(savedInstanceState)
        (viewModel as? LoginViewModel)?.clearToken()
        initViews()
        // checkUserIsBlock runs after initViews so the block panel it may show replaces the phone
        // panel that switchCodeState(false) has just made visible.
        checkUserIsBlock()
    }


    override fun initializeViewModel() {
        super.initializeViewModel()
        // Uses the injected factory, so LoginViewModel gets its dependencies from the same
        // component that injected this activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }

    override fun observe() {
        super.observe()
        // Registers one observer per LiveData; each passes this activity as owner, so callbacks
        // stop when it is destroyed.
        observeCheckPhone()
        observeCheckToken()
        observeLoginProblemReport()
        observeOTPCode()
    }

    private fun initViews() {
        // Starts on the phone panel; this also wires the action button for sending the phone
        // number.
        switchCodeState(false)

        binding.activityLytVerification.lytLoginVerificationBtnBack.setOnClickListener {
            switchCodeState(false)
        }

        // Shows the typed digits as Persian numerals
        binding.activityLytPhone.lytLoginTxtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The listener is removed before setText and added back after, because setText
                // fires onTextChanged again and would otherwise recurse without end.
                binding.activityLytPhone.lytLoginTxtPhone.removeTextChangedListener(this)
                val editString = NumberHelper.toPersianNumber(s.toString())
                binding.activityLytPhone.lytLoginTxtPhone.setText(editString)
                binding.activityLytPhone.lytLoginTxtPhone.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {
                // The start icon doubles as a clear button: a grey dot when empty, a clear icon
                // once there is text, matching the click handler below that only clears non-blank
                // text.
                if (s.isNullOrBlank()) {
                    binding.activityLytPhone.lytLoginLytPhone.setStartIconDrawable(
                        R.drawable.svg_grey_dot
                    )
                } else {
                    binding.activityLytPhone.lytLoginLytPhone.setStartIconDrawable(
                        R.drawable.svg_clear
                    )
                }
                // Moves the cursor to the end after the text has been rewritten in Persian digits,
                // so typing keeps appending.
                binding.activityLytPhone.lytLoginTxtPhone.setSelection(
                    binding.activityLytPhone.lytLoginTxtPhone.text?.length ?: 0
                )
                // Any edit removes the error state that a failed validation or server error put on
                // the field.
                binding.activityLytPhone.lytLoginLytPhone.error = null
                binding.activityLytPhone.lytLoginTxtTitleInput.setTextColor(
                    ContextCompat.getColor(
                        this@LoginActivity,
                        R.color.textColorGrayPrimary
                    )
                )
            }

        })
        binding.activityLytVerification.lytLoginVerificationEdt.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same remove, setText, re-add pattern as the phone field, to avoid re-entering
                // this watcher.
                binding.activityLytVerification.lytLoginVerificationEdt.removeTextChangedListener(
                    this
                )
                val editString = NumberHelper.toPersianNumber(s.toString())
                binding.activityLytVerification.lytLoginVerificationEdt.setText(editString)
                binding.activityLytVerification.lytLoginVerificationEdt.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.activityLytPhone.lytLoginLytPhone.setStartIconOnClickListener {
            if (!binding.activityLytPhone.lytLoginTxtPhone.text.isNullOrBlank()) {
                binding.activityLytPhone.lytLoginLytPhone.editText?.setText("")
            }
        }
    }

    private fun observeOTPCode() {
        (viewModel as? LoginViewModel)?.OTPCodeObservable?.observe(this, { code ->
            binding.activityLytVerification.lytLoginVerificationEdt.setText(code)
            binding.activityLoginTxtAction.callOnClick()

        })
    }

    private fun observeCheckToken() {
        (viewModel as? LoginViewModel)?.checkTokenObservable?.observe(this, object :
            ResourceObserver<LoginResponse>(
                resources
            ) {
            // Exactly one of three outcomes runs, checked in order: a pending update wins over a
            // block, and only a reply with neither opens HomeActivity and finishes this screen.
            override fun onSuccess(data: LoginResponse?) {
                hideLoadingDialog("LoginResponse")
                data?.let {
                    if (it.hasUpdate) {
                        showUpdateDialog(
                            it.isForceUpdate,
                            it.updateMessage,
                            it.updateUrl
                        )
                    } else if (it.isBlockOrDeactivated) {
                        // The server's reason goes into the block panel before showBlock, which
                        // fills in the name-based message itself.
                        binding.activityLytBlock.lytLoginBlockTxtReason.text =
                            it.blockOrDeactivatedReason
                        showBlock(it.user)
                    } else {
                        IntentHelper.startActivity(this@LoginActivity, HomeActivity.starter(this@LoginActivity))
                        eventLogger.logDeviceDetails()
                        finish()
                    }
                }
            }

            // Each observer passes its own tag to showLoadingDialog and hideLoadingDialog; the
            // tags must match within an observer so the right dialog is closed.
            override fun onLoading(data: LoginResponse?) = showLoadingDialog("LoginResponse")

            override fun onError(
                data: LoginResponse?,
                message: String?,
                code: Int
            ) {
                hideLoadingDialog("LoginResponse")
                // The Persian literal is used only when the server gives no message.
                AlertSheetDialog(
                    this@LoginActivity,
                    message
                        ?: "خطای ارتباط با سرور",
                    getString(R.string.confirm)
                ).show()
                // After a failed code check the countdown is stopped and its label becomes a
                // call-support link, replacing any resend link that onFinish set.
                isTimerEnable = false
                timer.cancel()
                binding.activityLytVerification.lytVerificationTxtTimer.text =
                    getString(R.string.callSupport)
                binding.activityLytVerification.lytVerificationTxtMessage.text =
                    getString(R.string.isDeliveredCode)
                binding.activityLytVerification.lytVerificationTxtTimer.setOnClickListener {
                    callSupport()
                }
            }
        })
    }

    private fun observeCheckPhone() {
        (viewModel as? LoginViewModel)?.checkPhoneObservable?.observe(this,
            object : ResourceObserver<CheckPhoneResponse>(
                resources
            ) {
                override fun onSuccess(data: CheckPhoneResponse?) {
                    // Success moves to the code panel, which restarts the resend timer and clears
                    // the code field.
                    hideLoadingDialog("CheckPhoneResponse")
                    switchCodeState(true)
                    eventLogger.logIsBikerRegister()
                }

                override fun onLoading(data: CheckPhoneResponse?) =
                    showLoadingDialog("CheckPhoneResponse")

                override fun onError(
                    data: CheckPhoneResponse?,
                    message: String?,
                    code: Int
                ) {
                    hideLoadingDialog("CheckPhoneResponse")
                    // An error that still carries a body is treated as a number that must register
                    // first, so the registration panel is shown instead of an error.
                    if (data != null) {
                        //Show registered Bikers
                        showRegistration(data)
                    } else {
                        binding.activityLytPhone.lytLoginLytPhone.error = message
                            ?: "خطای ارتباط با سرور"
                        binding.activityLytPhone.lytLoginLytPhone.startIconDrawable =
                            ContextCompat.getDrawable(
                                this@LoginActivity,
                                R.drawable.svg_dot_red
                            )
                        binding.activityLytPhone.lytLoginTxtTitleInput.setTextColor(
                            ContextCompat.getColor(this@LoginActivity, R.color.color_alert)
                        )
                        // Which panel is visible decides where the support link goes: the support
                        // button on the phone panel, or the timer label on the code panel when a
                        // resend attempt failed.
                        if (binding.activityLytPhone.root.isVisible) {
                            binding.activityLoginTxtSupport.toVisible()
                            binding.activityLoginTxtSupport.setOnClickListener {
                                callSupport()
                            }
                        } else {
                            isTimerEnable = false
                            timer.cancel()
                            binding.activityLytVerification.lytVerificationTxtTimer.text =
                                getString(R.string.callSupport)
                            binding.activityLytVerification.lytVerificationTxtMessage.text =
                                getString(R.string.isDeliveredCode)
                            binding.activityLytVerification.lytVerificationTxtTimer.setOnClickListener {
                                callSupport()
                            }
                        }
                    }
                }
            })
    }

    private fun callSupport() {
        // A report needs a phone number. For example, with none entered only a toast appears and
        // no request is sent.
        if (binding.activityLytPhone.lytLoginLytPhone.editText?.text.toString().isNotEmpty()) {
            // Reports are rate-limited: inside the window the message stored from the last
            // successful report is shown, or the duplicate-report string if none is stored.
            if (enableLoginReportProblem()) {
                (viewModel as? LoginViewModel)?.loginProblemReport(
                    NumberHelper.with().toEnglishNumber(
                        binding.activityLytPhone.lytLoginLytPhone.editText?.text.toString()
                    )
                )

            } else {
                AlertSheetDialog(
                    this@LoginActivity,
                    userManager.getLoginProblemReportMessage()
                        ?: getString(R.string.duplicate_login_report),
                    getString(R.string.confirm)
                ).show()
            }
        } else {
            Toast.makeText(
                this@LoginActivity,
                getString(R.string.enterPhoneCorrectly),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun observeLoginProblemReport() {
        //handle login problem report result
        (viewModel as? LoginViewModel)?.loginProblemReportObservable
            ?.observe(this, object : ResourceObserver<MessageResponse>(
                resources
            ) {
                // Both the time and the message are stored only when the reply has a non-null
                // message, so a reply without one leaves the rate limit unchanged.
                override fun onSuccess(data: MessageResponse?) {
                    hideLoadingDialog("Object")
                    data?.let { response ->
                        response.message?.let { message ->
                            userManager.setLoginProblemReportTime(System.currentTimeMillis())
                            userManager.setLoginProblemReportMessage(message)
                            Toast.makeText(
                                this@LoginActivity,
                                getString(R.string.login_report_successful),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }

                override fun onLoading(data: MessageResponse?) =
                    showLoadingDialog("Object")

                override fun onError(
                    data: MessageResponse?,
                    message: String?,
                    code: Int
                ) {
                    // A failed report does not touch the stored time, so the user can try again at
                    // once.
                    hideLoadingDialog("Object")
                    AlertSheetDialog(
                        this@LoginActivity,
                        message
                            ?: getString(R.string.duplicate_login_report),
                        getString(R.string.confirm)
                    ).show()
                }
            })
    }

    private fun checkUserIsBlock() {
        // The extra defaults to false, so a plain launch without it shows the normal phone panel.
        if (intent.getBooleanExtra(EXT_IS_BLOCKED, false)) {
            showBlock(userManager.getUser())
        }
    }

    private fun showBlock(user: User?) {
        // The location service is stopped as soon as the block panel appears, whether the block
        // came from the launch intent or from a checkToken reply.
        ReportLocationService.stop(this)
        binding.activityLytBlock.root.toVisible()
        binding.activityLytPhone.root.toGone()
        binding.activityLytVerification.root.toGone()
        binding.activityLytRegistration.root.toGone()
        // If user is null, the string template writes "null null" as the name.
        binding.activityLytBlock.lytLoginBlockTxtMessage.text =
            getString(
                R.string.yourAccountWasBlockedPleaseCallSupport,
                "${user?.firstName} ${user?.lastName}"
            )
        binding.activityLoginTxtSupport.toVisible()
        binding.activityLoginTxtSupport.setOnClickListener {
            // In the block state the support button dials the support number directly instead of
            // filing a problem report.
            callForSupport()
        }
        // The action button becomes a log-out: it hides the block panel, returns to the phone
        // panel and clears the token.
        binding.activityLoginTxtAction.setOnClickListener {
            binding.activityLytBlock.root.toGone()
            switchCodeState(false)
            (viewModel as LoginViewModel).clearToken()
        }
        binding.activityLoginTxtAction.text = getString(R.string.exitFromAccount)
    }

    private fun switchCodeState(show: Boolean) {
        // show true means the code panel, false the phone panel; support and registration panels
        // are always hidden here.
        binding.activityLytVerification.root.setVisible(show)
        binding.activityLytPhone.root.setVisible(!show)
        binding.activityLoginTxtSupport.toGone()
        binding.activityLytRegistration.root.toGone()
        binding.activityLoginTxtAction.toVisible()
        // Every entry into the code state starts the countdown, including re-entry after a resend.
        if (show) onStartTimer()
        // The title embeds the phone text as typed, converted to Persian digits.
        binding.activityLytVerification.lytLoginVerificationTxtTitle.text =
            NumberHelper.toPersianNumber(
                getString(
                    R.string.pleaseEnterYourVerificationCode,
                    binding.activityLytPhone.lytLoginTxtPhone.text.toString()
                )
            )

        binding.activityLytVerification.lytLoginVerificationEdt.setText("")
        binding.activityLoginTxtAction.text =
            if (show) getString(R.string.confirm) else getString(R.string.sendPhone)

        // The listener is replaced on each call and captures show, so the button's behaviour
        // always matches the panel just chosen.
        binding.activityLoginTxtAction.setOnClickListener {
            if (show) {
                // An invalid code only shows a toast; nothing is sent.
                if (!ValidatorHelper.isValidString(binding.activityLytVerification.lytLoginVerificationEdt.text.toString())
                ) {
                    Toast.makeText(
                        this,
                        getString(R.string.enterCode),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                (viewModel as? LoginViewModel)?.checkToken(
                        NumberHelper.with().toEnglishNumber(binding.activityLytPhone.lytLoginTxtPhone.text.toString()),
                    NumberHelper.with().toEnglishNumber(binding.activityLytVerification.lytLoginVerificationEdt.text.toString())
                )
                eventLogger.logFillOTP(binding.activityLytPhone.lytLoginTxtPhone.text.toString())
            } else {
                // A number that fails validation marks the field red and sets an error; the text
                // watcher clears that state on the next edit.
                if (!ValidatorHelper.isValidCellphone(binding.activityLytPhone.lytLoginTxtPhone.text.toString())) {
                    binding.activityLytPhone.lytLoginLytPhone.startIconDrawable =
                        ContextCompat.getDrawable(this, R.drawable.svg_dot_red)
                    binding.activityLytPhone.lytLoginTxtTitleInput.setTextColor(
                        ContextCompat.getColor(this, R.color.color_alert)
                    )
                    binding.activityLytPhone.lytLoginLytPhone.error =
                        getString(R.string.enterPhoneCorrectly)
                    return@setOnClickListener
                }
                (viewModel as? LoginViewModel)?.checkPhone(
                    NumberHelper.with()
                        .toEnglishNumber(binding.activityLytPhone.lytLoginTxtPhone.text.toString())
                )
                eventLogger.logFillNumber()
                // SMS listening starts when the number is sent, before the server replies, so a
                // code can arrive through OTPCodeObservable.
                SMSReceiver.startListeningForSMS(this)
            }
        }
    }

    private fun showRegistration(data: CheckPhoneResponse) {
        binding.activityLytVerification.root.toGone()
        binding.activityLytPhone.root.toGone()
        binding.activityLoginTxtSupport.toGone()
        binding.activityLytRegistration.root.toVisible()
        // The action button is hidden on this panel; the back button restores it through
        // switchCodeState(false).
        binding.activityLoginTxtAction.toGone()
        binding.activityLytRegistration.activityLoginRegistrationBackBtn.setOnClickListener {
            switchCodeState(false)
        }

        binding.activityLytRegistration.activityLoginRegistrationSubmitBtn.setOnClickListener {
            // Opens the registration URL from the check-phone reply in a Custom Tab, with the page
            // title hidden and the URL bar hiding on scroll.
            val customTabsIntent =
                CustomTabsIntent.Builder()
                    .setShowTitle(false)
                    .setUrlBarHidingEnabled(true)
                    .build()
            customTabsIntent.launchUrl(this, Uri.parse(data.registeredBikerUrl))
        }
    }

    private fun callForSupport() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        // The trim removes every leading and trailing character at or below a space, which covers
        // whitespace and control characters.
        val phoneNum = "tel:${MyApplication.supportPhone.trim { it <= ' ' }}"
        intent.data = Uri.parse(phoneNum)
        startActivity(intent)
    }

    /**
     * Runs for 120000 ms (2 × 60 × 1000) with a tick every 1000 ms. The object is built with the
     * activity but only touches binding inside its callbacks, after it is started.
     */
    private var timer: CountDownTimer = object : CountDownTimer(
        2 * 60 * 1000, 1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left. For example, 119500 ms left gives 119500 / 1000 = 119.
            binding.activityLytVerification.lytVerificationTxtTimer.text =
                NumberHelper.toFormattedCounter(
                    millisUntilFinished / 1000
                )
            binding.activityLytVerification.lytVerificationTxtMessage.text =
                getString(R.string.timeToResend)
            isTimerEnable = true
        }

        override fun onFinish() {
            binding.activityLytVerification.lytVerificationTxtTimer.text =
                getString(R.string.resend_code)
            binding.activityLytVerification.lytVerificationTxtMessage.text =
                getString(R.string.isDeliveredCode)
            isTimerEnable = false
            // After expiry the timer label becomes a resend link. It calls checkPhone again, and
            // on success switchCodeState(true) restarts this countdown.
            binding.activityLytVerification.lytVerificationTxtTimer.setOnClickListener {
                (viewModel as? LoginViewModel)?.checkPhone(
                    NumberHelper.with()
                        .toEnglishNumber(binding.activityLytPhone.lytLoginTxtPhone.text.toString())
                )
                eventLogger.logRefreshOTP(binding.activityLytPhone.lytLoginTxtPhone.text.toString())
            }
        }
    }

    private fun onStartTimer() {
        timer.start()
    }

    override val statusBarColor: Int
        get() = ContextCompat.getColor(this, R.color.colorPrimaryDark)

    private fun enableLoginReportProblem(): Boolean {
        // -1 means no report was ever stored. Otherwise toHours truncates, so the gap must reach
        // five whole hours. For example, 4 h 59 m gives 4, which is not above 4, so reporting
        // stays blocked, while 5 h gives 5 and allows it.
        return (userManager.getLoginProblemReportTime() == -1L) || (TimeUnit.MILLISECONDS.toHours(
            System.currentTimeMillis() - userManager.getLoginProblemReportTime()
        ) > LOGIN_REPORT_TIME_INTERVAL_HOURS)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no tick writes to the views of a destroyed activity.
        timer.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    // Stores the entered base URL and restarts the app
    private fun onKeyDownDialogClick(
        txtUrl: EditText,
        activity: LoginActivity,
        di: DialogInterface,
        i: Int
    ) {
        val url = txtUrl.text.toString()
        if (ValidatorHelper.isValidString(url)) {
            activity.userManager.setBaseUrl(url)
        }
        val pm: PackageManager = activity.packageManager
        val mStartActivity =
            pm.getLaunchIntentForPackage(activity.packageName)
        activity.startActivity(Intent.makeRestartActivityTask(mStartActivity!!.component))
        Runtime.getRuntime().exit(0)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityLoginNewBinding =
        ActivityLoginNewBinding.inflate(inflater)

    companion object {
        // Intent extra read by checkUserIsBlock; start writes it.
        const val EXT_IS_BLOCKED = "ext_is_blocked"
        // Threshold in whole hours used by enableLoginReportProblem.
        const val LOGIN_REPORT_TIME_INTERVAL_HOURS = 4

        // flag is optional; when null the intent is started with no extra flags.
        fun start(activity: Activity, isUserBlocked: Boolean, flag: Int?) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(EXT_IS_BLOCKED, isUserBlocked)
            flag?.let { intent.addFlags(it) }
            IntentHelper.startActivity(activity, intent)
        }

        fun startAndLogout(activity: Activity, userBlocked: Boolean = false) {
            // CLEAR_TOP is passed as the flag. Then the location service is stopped and
            // finishAffinity closes the calling activity and those below it in the same task.
            start(activity, userBlocked, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ReportLocationService.stop(activity)
            activity.finishAffinity()
        }
    }
}
