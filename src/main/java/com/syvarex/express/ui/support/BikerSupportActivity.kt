/*
 * Hosts a WebView that loads a URL taken from the launching intent, and lets the page call back
 * into the app. The companion builders store the URL under one extra key. onCreate reads it back
 * and closes the screen when it is missing or blank. setupWebView configures the view, loads the
 * page and registers a BikerSupportJsClient as the page's bridge. The back key is not handled
 * natively: it is forwarded to the page as a JavaScript call, so leaving the screen depends on the
 * page calling back through the bridge.
 */
package com.syvarex.express.ui.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ActivityBikerSupportBinding
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.manager.UserManager
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import javax.inject.Inject
import timber.log.Timber

class BikerSupportActivity : BaseBindingActivity<ActivityBikerSupportBinding>() {

    private var supportUrl: String? = null

    @Inject
    lateinit var userManager: UserManager

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityBikerSupportBinding =
        ActivityBikerSupportBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so userManager is set before base-class setup; if
        // commonComponent is null the call does nothing and the lateinit field stays unset, which
        // throws when setupWebView reads it.
        injectDependencies()
        super.onCreate(savedInstanceState)

        // Null when the extra is absent or the intent carries no extras at all.
        supportUrl = intent.extras?.getString(EXTRA_URL_KEY, null)

        if (supportUrl.isNullOrBlank()) {
            finish()
        }

        setupWebView()
    }

    private fun injectDependencies() {
        MyApplication.commonComponent?.inject(this)
    }

    private fun setupWebView() {
        with(binding.actBikerSupportWebView) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                setSupportZoom(true)
            }

            isFocusable = true
            isFocusableInTouchMode = true
            // Taking focus lets the page receive key and text input without a tap first.
            requestFocus(View.FOCUS_DOWN)

            WebView.setWebContentsDebuggingEnabled(false)

            isHorizontalScrollBarEnabled = false

            supportUrl?.let { loadUrl(it) }
            // Page scripts reach this object as window.BikerSupportAndroidJsClient; the client
            // keeps the activity only through a weak reference.
            addJavascriptInterface(
                BikerSupportJsClient(userManager,this@BikerSupportActivity),
                "BikerSupportAndroidJsClient"
            )

        }
    }

    private fun callJsFunction(js: String) {
        Timber.e("JSFunctions: $js")
        // evaluateJavascript must run on the UI thread, so the call is posted there; a semicolon
        // is appended and the result callback is null, so any return value is dropped.
        runOnUiThread { binding.actBikerSupportWebView.evaluateJavascript("$js;", null) }
    }

    /**
     * super is not called, so the activity stays open until the page reacts, for example by
     * calling finishActivity on the bridge.
     */
    override fun onBackPressed() {
        callJsFunction(BikerSupportJsFunctions.onBackPressed())
    }

    companion object {
        private const val EXTRA_URL_KEY = "EXTRA_URL_KEY"

        /**
         * All three builders put the URL under EXTRA_URL_KEY, the only key onCreate reads.
         */
        fun start(activity: Activity, url: String) {
            val parameters = bundleOf(EXTRA_URL_KEY to url)
            IntentHelper.startActivity(activity, BikerSupportActivity::class.java, parameters)
        }

        /**
         * Returns the intent without starting it, so the caller can launch it for a result, such
         * as the RESULT_OK that BikerSupportJsClient sets.
         */
        fun fetchIntent(activity: Activity, url: String): Intent {
            val parameters = bundleOf(EXTRA_URL_KEY to url)

            return Intent(activity, BikerSupportActivity::class.java).apply {
                putExtras(parameters)
            }
        }

        /**
         * Takes a plain Context, for callers such as deep-link navigation that have no activity at
         * hand.
         */
        fun startWithContext(context: Context, url: String) {
            val parameters = bundleOf(EXTRA_URL_KEY to url)
            IntentHelper.startActivity(context, BikerSupportActivity::class.java, parameters)
        }
    }
}
