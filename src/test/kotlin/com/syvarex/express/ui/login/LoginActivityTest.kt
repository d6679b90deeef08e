/*
 * Exercises the login screen against the server: phone then code into Home, codes arriving by SMS
 * broadcast, the block and registration panels, empty input, the server's error texts, the
 * encrypted settings store and the problem report that is sent at most once in four hours. enter
 * types a phone and clicks the action button; given a code, it waits for the code panel and then
 * types the code and clicks again, while a null code stops at the phone step. dialogText waits for
 * a showing AlertSheetDialog and returns its error text, so it also serves as the wait for that
 * dialog.
 */
package com.syvarex.express.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.syvarex.express.HostTest
import com.syvarex.express.R
import com.syvarex.express.ui.AlertSheetDialog
import com.syvarex.express.ui.home.presentation.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginActivityTest : HostTest() {

    /** Opens the login screen, enters [phone] and, once the code panel shows, [code]. */
    private fun enter(phone: String, code: String? = null): LoginActivity {
        val login = open(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.lyt_login_txtPhone)!!.text = phone
        login.findViewById<View>(R.id.activity_login_txtAction)!!.performClick()
        if (code != null) {
            await("code panel") { login.findViewById<View>(R.id.lyt_login_verification_edt)!!.isShown }
            login.findViewById<TextView>(R.id.lyt_login_verification_edt)!!.text = code
            login.findViewById<View>(R.id.activity_login_txtAction)!!.performClick()
        }
        return login
    }

    private fun dialogText() = await("dialog") { (ShadowDialog.getLatestDialog() as? AlertSheetDialog)?.takeIf { it.isShowing } }
        .findViewById<TextView>(R.id.txtErrorDialogText)!!.text.toString()

    @Test
    fun phoneThenCodeOpensHome() {
        signIn()
        // single fails unless there was exactly one check-token call, and that call's token must
        // be the biker's login code.
        assertEquals(server.biker.get("loginCode").asString, server.calls("mobile/biker/check-token").single()["token"])
    }

    @Test
    fun smsCodeIsFilledInAndSentAlsoWhenAnEarlierSmsIsHeld() {
        // Builds the broadcast that the SMS retriever sends, with a SUCCESS status and the given
        // message text.
        fun sms(text: String) = app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text))
        sms("code 0000")
        // The first SMS, with a code that is not the biker's, is delivered before the screen
        // opens; the later SMS must still be filled in and sent.
        shadowOf(Looper.getMainLooper()).idle() // delivered and held before the screen opens
        val login = enter(server.biker.get("cellphone").asString)
        await("code panel") { login.findViewById<View>(R.id.lyt_login_verification_edt)!!.isShown }
        sms("code " + server.biker.get("loginCode").asString)
        next(HomeActivity::class.java)
        assertEquals(server.biker.get("loginCode").asString, server.calls("mobile/biker/check-token").single()["token"])
    }

    @Test
    fun loggedOutBlockedBikerSeesTheBlockPanelAndSupport() {
        // Logs out from the signed-in Home with the flag set to true; the login screen that
        // restarts must show the block panel and support, hide the phone panel and offer the
        // exit-account action.
        LoginActivity.startAndLogout(signIn(), true)
        val login = next(LoginActivity::class.java)
        assertTrue(login.findViewById<View>(R.id.activity_lytBlock)!!.isShown && login.findViewById<View>(R.id.activity_login_txtSupport)!!.isShown)
        assertTrue(!login.findViewById<View>(R.id.activity_lytPhone)!!.isShown)
        assertEquals(login.getString(R.string.exitFromAccount), login.findViewById<TextView>(R.id.activity_login_txtAction)!!.text.toString())
    }

    @Test
    fun secureSettingsStoreEqualValuesUnalikeAndReadThemBack() {
        val users = open(LoginActivity::class.java).userManager
        users.setEmqttUrl(server.baseUrl)
        users.setImageBiker(server.baseUrl)
        // Reads the raw stored values; the same URL written twice must be stored as two different
        // strings yet read back equal. Indexing assumes the file holds these two entries.
        val stored = app.getSharedPreferences("SyvaRexSharedPreferencesS", 0).all.values.toList()
        assertNotEquals(stored[0], stored[1])
        assertEquals(listOf(server.baseUrl, server.baseUrl), listOf(users.getEmqttUrl(), users.getImageBiker()))
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        // 9999 differs from the biker's code, so the server's wrongCode text must appear in the
        // dialog.
        enter(server.biker.get("cellphone").asString, "9999")
        assertEquals(server.state.getAsJsonObject("texts").get("wrongCode").asString, dialogText())
    }

    @Test
    fun blockedBikerSeesTheBlockPanel() {
        // The biker is blocked before the code step, so the reply's block reason must replace the
        // verification panel.
        server.block()
        val login = enter(server.biker.get("cellphone").asString, server.biker.get("loginCode").asString)
        val reason = login.findViewById<TextView>(R.id.lyt_login_block_txtReason)!!
        await("block reason") { reason.text.toString() == server.biker.get("blockReason").asString }
        assertTrue(reason.isShown && !login.findViewById<View>(R.id.activity_lytVerification)!!.isShown)
    }

    @Test
    fun unknownPhoneSeesTheRegistrationPanel() {
        // A phone that the server does not know leads to the registration panel instead of the
        // code panel.
        val login = enter("09129999999")
        await("registration panel") { login.findViewById<View>(R.id.activity_lytRegistration)!!.isShown }
        assertTrue(!login.findViewById<View>(R.id.activity_lytPhone)!!.isShown)
    }

    @Test
    fun emptyPhoneIsRefused() {
        val login = enter("")
        assertEquals(login.getString(R.string.enterPhoneCorrectly), login.findViewById<TextInputLayout>(R.id.lyt_login_lytPhone)!!.error)
        // An empty phone is refused on the device: no check-phone call reaches the server.
        assertTrue(server.calls("mobile/biker/check-phone").isEmpty())
    }

    @Test
    fun loginProblemReportIsSentAtMostOnceInFourHours() {
        // A wrong code first fails the login, and the error dialog is shown and dismissed so that
        // the timer view can be clicked as support.
        val login = enter(server.biker.get("cellphone").asString, "9999")
        dialogText()
        ShadowDialog.getLatestDialog().dismiss()
        val support = login.findViewById<View>(R.id.lyt_verification_txtTimer)!!
        support.performClick()
        await("report") { server.calls("mobile/login/report").isNotEmpty() }
        // Waits until the report's reply is stored; the second click must then show that text
        // without sending a second report.
        await("stored reply") { login.userManager.getLoginProblemReportMessage()?.takeIf { it.isNotEmpty() } }
        support.performClick()
        assertEquals(server.state.getAsJsonObject("texts").get("loginReport").asString, dialogText())
        assertEquals(1, server.calls("mobile/login/report").size)
    }
}
