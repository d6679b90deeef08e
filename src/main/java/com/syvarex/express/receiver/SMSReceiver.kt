/*
 * Turns a retriever broadcast into an IncomingSMS on a shared state flow. startListeningForSMS
 * arms the retriever, and onReceive publishes the text of a successful match. extractCodeFromSMS
 * then pulls the numeric code out of that text for the reader.
 */
package com.syvarex.express.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.syvarex.express.app.MyApplication
import com.syvarex.express.model.IncomingSMS
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Receives the SMS that the SMS retriever matched for this app and hands its text to the login
 * screen through the shared flow.
 */
class SMSReceiver : BroadcastReceiver() {

    @Inject
    lateinit var codeFlow: MutableStateFlow<IncomingSMS?>

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        // Timeouts and any other status code are ignored, so the flow keeps its last value.
        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            // The system creates receivers, so fields are injected here, on the first successful
            // broadcast.
            MyApplication.commonComponent?.inject(this)
            // A missing body becomes an empty string. Because this is a StateFlow, a body equal to
            // the current value emits nothing new.
            codeFlow.value = IncomingSMS(intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: "")
        }
    }

    companion object {
        /**
         * The retriever listens for one matching SMS for up to five minutes.
         */
        fun startListeningForSMS(context: Context) {
            SmsRetriever.getClient(context).startSmsRetriever()
        }

        /**
         * The first run of four or more digits, e.g. "Your code: 12345" gives "12345".
         */
        fun extractCodeFromSMS(body: String): String? = Regex("\\d{4,}").find(body)?.value
    }
}
