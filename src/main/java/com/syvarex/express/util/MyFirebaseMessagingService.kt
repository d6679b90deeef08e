/*
 * Receives Firebase Cloud Messaging data messages and turns each one into side effects: a
 * notification with custom layouts, a biker status change, message-box delivery updates or an
 * order refresh. onMessageReceived reads every field from the data map and records the
 * notification time through UserManager. It then launches onNewNotificationReceived on the
 * service's IO scope. Because that function lives in the companion, it gets its repositories, use
 * cases and Context as parameters instead of reading the injected fields. A refreshed token is
 * always stored locally and is sent to the server only for a logged-in user.
 */
package com.syvarex.express.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.manager.UserManager
import com.syvarex.express.network.request.OrdersRequest
import com.syvarex.express.network.request.RegisterDeviceRequest
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.service.ReportLocationService
import com.syvarex.express.ui.home.domain.model.BikerStatus
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.messagebox.data.model.MessageRemote
import com.syvarex.express.ui.messagebox.domain.model.Message
import com.syvarex.express.ui.messagebox.domain.usecase.SetMessagesDeliveredUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase
import com.syvarex.express.util.navigation.pendingIntentOf

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import timber.log.Timber

/**
 * Implements CoroutineScope so the bare launch calls below run on coroutineContext.
 */
class MyFirebaseMessagingService : FirebaseMessagingService(), CoroutineScope {
    companion object {
        /**
         * Works in two independent steps: first the user-visible part chosen by isSilent, then the
         * data refresh chosen by tag. A silent message never shows a notification and sets status
         * OFF only when isIdle is also true, but the tag branch still runs. coroutineScope makes
         * the function return only after both async children finish.
         */
        suspend fun onNewNotificationReceived(
            orderRepository: OrderRepository,
            setMessagesDeliveredUsecase: SetMessagesDeliveredUsecase,
            updateUnseenMessagesCountUsecase: UpdateUnseenMessagesCountUsecase,
            userRepository: UserRepository,
            context: Context,
            tag: String,
            title: String,
            body: String,
            messageRemote: MessageRemote?,
            messageId: Long? = null,
            isSilent: Boolean,
            isIdle: Boolean
        ) {
            coroutineScope {
                if (isSilent) {
                    if (isIdle)
                        userRepository.setBikerStatus(BikerStatus.OFF)
                } else {
                    if (messageRemote != null) {
                        val domainMessage = messageRemote.mapToDomain()

                        // Inside apply, this is the new Intent, so it becomes the PendingIntent's
                        // target. The message id, truncated to Int, goes to pendingIntentOf as the
                        // third argument; for example, id 42L gives 42.
                        createNavigateToMessageBoxIntent(context, domainMessage).apply {
                            createNotification(
                                context,
                                title,
                                body,
                                pendingIntentOf(context, this, domainMessage.id.toInt())
                            )
                        }
                    } else {

                        // With no message payload, the notification opens HomeActivity carrying
                        // only the title and body extras, and pendingIntentOf gets no id.
                        createNavigateToHomeActivityIntent(context, title, body).apply {
                            createNotification(
                                context,
                                title,
                                body,
                                pendingIntentOf(context, this)
                            )
                        }

                    }

                }
                if (tag == "messageboxExpress") {
                    Timber.e("caught Message box notification from sockets: $title content: $body")

                    // A missing or non-numeric message_id arrives as null, so neither call runs.
                    // Otherwise both run concurrently. A failure in the delivered flow is logged
                    // by catch and not rethrown, so the flow completes normally and the
                    // unseen-count update is not cancelled.
                    messageId?.let { id ->
                        awaitAll(
                            async {
                                setMessagesDeliveredUsecase(listOf(id))
                                    .catch { Timber.e("setMessagesDelivered failed for messageId = $id") }
                                    .collect()
                            },
                            async {
                                updateUnseenMessagesCountUsecase()
                            }
                        )
                    }
                } else {
                    // Any other tag, including the empty default when the tag key is absent,
                    // refreshes orders with a default OrdersRequest.
                    orderRepository.fetchOrders(OrdersRequest())
                }
            }

        }

        /**
         * Starts from the home intent, using the message's title and content as the notification
         * extras, then attaches the Message under MESSAGE_EXTRA_KEY.
         */
        fun createNavigateToMessageBoxIntent(
            context: Context,
            message: Message
        ): Intent =
            createNavigateToHomeActivityIntent(context, message.title, message.content)
                .apply {
                    putExtra("MESSAGE_EXTRA_KEY", message)
                }

        fun createNavigateToHomeActivityIntent(
            context: Context,
            title: String,
            body: String
        ) = Intent(context, HomeActivity::class.java).also {
            it.putExtra("notifMessage", body)
            it.putExtra("notifTitle", title)
        }

        /**
         * Builds and posts one notification that uses the siren raw resource as its sound.
         * custom_notification2 is set as the collapsed view and custom_notification as the
         * expanded view, and both get the same title and body.
         */
        fun createNotification(
            context: Context,
            title: String,
            body: String,
            pendingIntent: PendingIntent
        ) {
            Timber.e("create notification with  title: $title content: $body")
            var bigContentViews = RemoteViews(
                context.packageName,
                R.layout.custom_notification
            )
            var contentViews = RemoteViews(
                context.packageName,
                R.layout.custom_notification2
            )

            bigContentViews.setTextViewText(R.id.title, title)
            bigContentViews.setTextViewText(R.id.text, body)
            contentViews.setTextViewText(R.id.title, title)
            contentViews.setTextViewText(R.id.text, body)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Builds an android.resource URI from the package name and resource id, so the sound
            // is read from the app's own raw resources.
            val uri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + R.raw.siren)
            // The light stays on for 3000 ms with 0 ms off. The vibrate pattern alternates a 500
            // ms pause with 1000 ms of vibration five times, 7.5 s in all. On API 26 and above,
            // the channel's settings govern sound and vibration rather than these builder calls.
            var mBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(
                    context,
                    "com.syvarex.express.notification.CHANNEL_ID_FOREGROUND1"
                ).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setCustomBigContentView(bigContentViews)
                    .setCustomContentView(contentViews)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setLights(Color.YELLOW, 3000, 0)
                    .setVibrate(longArrayOf(500L, 1000L, 500L, 1000L, 500L, 1000L, 500L, 1000L, 500L, 1000L))
                    .setSound(uri)

            // On API 26 and up, prepareChannel is given high importance and the same sound URI
            // before notify runs, because there a notification's channel decides its importance
            // and sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ReportLocationService.prepareChannel(
                    context,
                    NotificationManager.IMPORTANCE_HIGH,
                    uri
                )
            }

            // The id is a random integer from 2 to 1001 (Math.random times 1000 truncates to
            // 0..999, plus 2). Each call therefore usually posts a new notification instead of
            // replacing an earlier one.
            notificationManager.notify(
                (Math.random() * 1000).toInt() + 2,
                mBuilder.build()
            )

        }

    }


    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var setMessagesDeliveredUsecase: SetMessagesDeliveredUsecase

    @Inject
    lateinit var updateUnseenMessagesCountUsecase: UpdateUnseenMessagesCountUsecase

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Parent job of every coroutine this service launches.
     */
    private var coroutineJob = Job()

    /**
     * The getter combines the IO dispatcher with coroutineJob on each access, so launched
     * repository work stays off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + coroutineJob


    override fun onCreate() {
        // Fills the lateinit fields before super.onCreate. If commonComponent is null, nothing is
        // injected.
        MyApplication.commonComponent?.inject(this)
        super.onCreate()
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            Timber.e("Message data payload: %s", remoteMessage.data)
            Timber.d("Message Notification Body: %s", remoteMessage.data["body"])
        }


        Timber.e("AutoUpdateSystem onMessageReceived FireBaseNotification lastNotificationTime:" + remoteMessage.data["lastNotificationTime"])
        // Both setters receive the same lastNotificationTime value, or null when that key is
        // absent.
        userManager.setLastNotificationTime(remoteMessage.data["lastNotificationTime"])
        userManager.setLastMessageBoxNotificationTime(remoteMessage.data["lastNotificationTime"])
        // Coroutines run on Dispatchers.IO under coroutineJob, so onDestroy lets any still in
        // flight finish; the message fields are read from data only, never from the notification
        // block.
        launch {
            // A missing title, body or tag becomes an empty string. isSilent and isIdle depend
            // only on whether their keys exist, so a value of "false" still counts as set. Gson
            // returns null when the message key is absent, which selects the home-activity
            // notification.
            onNewNotificationReceived(
                orderRepository = orderRepository,
                tag = remoteMessage.data["tag"] ?: "",
                title = remoteMessage.data["title"] ?: "",
                body = remoteMessage.data["body"] ?: "",
                messageRemote = gson.fromJson(
                    remoteMessage.data["message"],
                    MessageRemote::class.java
                ),
                messageId = remoteMessage.data["message_id"]?.toLongOrNull(),
                context = this@MyFirebaseMessagingService,
                setMessagesDeliveredUsecase = setMessagesDeliveredUsecase,
                updateUnseenMessagesCountUsecase = updateUnseenMessagesCountUsecase,
                userRepository = userRepository,
                isSilent = remoteMessage.data.containsKey("isSilent"),
                isIdle = remoteMessage.data.containsKey("isIdle"),
            )
        }


    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("MyFirebaseMessagingService onNewToken: %s", token)
        // Each refreshed token is passed on; the local copy is saved even when no user is logged
        // in.
        sendRegistrationToServer(token)
    }


    /**
     * Stores the token locally and, if the user is logged in, sends it to the server.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        // Runs on the IO scope. The token is saved first and then registered with the server only
        // when isUserLogin returns true.
        launch {
            userManager.setGcmToken(token)
            if (userManager.isUserLogin()) {
                userRepository.setFcmToken(RegisterDeviceRequest(token))

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineJob.complete()
    }
}
