/*
 * Dialog-like activity shown when the device is offline. Its two buttons open the data roaming and
 * wireless settings screens. A runnable on the main looper checks MyApplication.isNetworkAvailable
 * every 2 seconds and finishes the activity once the network is available.
 */
package com.syvarex.express.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Window
import com.syvarex.express.app.MyApplication
import com.syvarex.express.databinding.ConnectToInternetDialogBinding
import com.syvarex.express.ui.base.binding.BaseBindingActivity

class NetworkSettingActivity : BaseBindingActivity<ConnectToInternetDialogBinding>() {

    var runnable: Runnable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Touches outside the dialog do not close it; it closes only when the network comes back
        // or through navigation.
        setFinishOnTouchOutside(false);
        binding.btnData.setOnClickListener {
            this@NetworkSettingActivity.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
        }
        binding.btnWifi.setOnClickListener {
            this@NetworkSettingActivity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
        val handler = Handler(Looper.getMainLooper())
        // Poll every 2 seconds until the network is back
        runnable = Runnable {
            if (MyApplication.isNetworkAvailable()){
                this@NetworkSettingActivity.finish()
                return@Runnable
            }
            // The runnable reposts itself through the field, which is already assigned by the time
            // it runs; the first check runs right away through post below.
            handler.postDelayed(runnable!!, 2000)
        }
        handler.post(runnable!!)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NetworkSettingActivity::class.java)
            // NEW_TASK lets a non-Activity context, such as the application, start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): ConnectToInternetDialogBinding {
        return ConnectToInternetDialogBinding.inflate(inflater)
    }
}
