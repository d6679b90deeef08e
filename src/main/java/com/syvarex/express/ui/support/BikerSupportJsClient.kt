/*
 * Receives calls from the page shown in BikerSupportActivity. Each @JavascriptInterface method can
 * be invoked by page scripts. Every method except getToken acts on the activity through a weak
 * reference, so it does nothing once the activity has been collected.
 */
package com.syvarex.express.ui.support

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.syvarex.express.manager.UserManager
import com.syvarex.express.ui.login.LoginActivity
import java.lang.ref.WeakReference

class BikerSupportJsClient(
    private val userManager: UserManager,
    activity: BikerSupportActivity
) {
    private val activity = WeakReference(activity)

    @JavascriptInterface
    fun getToken(): String? {
        return userManager.getToken()
    }

    @JavascriptInterface
    fun finishActivity() = activity.get()?.finish()

    @JavascriptInterface
    fun showLoading() = activity.get()?.showLoadingDialog("BikerSupportActivity")

    @JavascriptInterface
    fun hideLoading() = activity.get()?.hideLoadingDialog("BikerSupportActivity")

    @JavascriptInterface
    fun finishActivityWithMessage(message: String) {
        // RESULT_OK is set with the message under BIKER_CLUB_TOOLTIP_MESSAGE before finishing, so
        // the message reaches a caller that started this screen for a result.
        val intent = Intent()
        intent.putExtra("BIKER_CLUB_TOOLTIP_MESSAGE", message)
        activity.get()?.setResult(Activity.RESULT_OK, intent)
        activity.get()?.finish()
    }

    @JavascriptInterface
    fun finishActivityForOnboarding() {
        val intent = Intent()
        activity.get()?.setResult(Activity.RESULT_OK, intent)
        activity.get()?.finish()
    }

    @JavascriptInterface
    fun logout() {
        activity.get()?.run { LoginActivity.startAndLogout(this, false) }
    }
}
