/*
 * Opens the support web screen on a server page and uses its JavaScript bridge directly. The
 * bridge registered under its interface name hands out the server's token and can finish the
 * activity.
 */
package com.syvarex.express.ui.support

import android.webkit.WebView
import com.syvarex.express.HostTest
import com.syvarex.express.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BikerSupportActivityTest : HostTest() {

    @Test
    fun opensTheUrlAndThePagesBridgeAnswersGetTokenAndFinish() {
        val home = signIn()
        val url = server.baseUrl + "pages/support"
        BikerSupportActivity.start(home, url)
        val support = next(BikerSupportActivity::class.java)
        val web = shadowOf(support.findViewById<WebView>(R.id.act_bikerSupport_webView))
        // The shadow records the last URL loaded, which must be the one passed to start.
        assertEquals(url, web.lastLoadedUrl)

        val bridge = web.getJavascriptInterface("BikerSupportAndroidJsClient") as BikerSupportJsClient
        assertEquals(server.state.get("token").asString, bridge.getToken())
        bridge.finishActivity()
        // The screen is finishing as soon as finishActivity returns, with no wait.
        assertTrue(support.isFinishing)
    }
}
