/*
 * Runs a foreground service that tracks the biker while it is alive. Every interval it rechecks
 * location permission, location settings and network, streams location fixes into LocationUtility
 * after dropping fake ones, uploads stored activity-recognition results and reports cheats.
 * onCreate injects dependencies, posts the foreground notification, registers activity-recognition
 * updates and a LiveData observer, then loops over check(). onDestroy undoes those registrations
 * and cancels coroutineJob, the parent of every launch made through this class's coroutineContext.
 * When the push service is "emqtt", check() also opens one MQTT client whose messages go through
 * the same new-notification handling as pushed messages.
 */
package com.syvarex.express.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.gms.location.ActivityRecognition
import com.google.gson.Gson
import com.syvarex.express.R
import com.syvarex.express.activity.LocationSettingActivity
import com.syvarex.express.activity.NetworkSettingActivity
import com.syvarex.express.app.MyApplication
import com.syvarex.express.manager.LocationProvider
import com.syvarex.express.manager.LocationUtility
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.ActivityDetectionResult
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import com.syvarex.express.network.request.OrdersRequest
import com.syvarex.express.network.response.MqttResponse
import com.syvarex.express.receiver.LocationServiceStoppedBroadcastReceiver
import com.syvarex.express.repository.OrderRepository
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.home.domain.model.BikerStatus
import com.syvarex.express.ui.home.domain.usecase.GetBikerStatusUsecase
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.messagebox.domain.usecase.CheckUnDeliveredMessagesUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.SetMessagesDeliveredUsecase
import com.syvarex.express.ui.messagebox.domain.usecase.UpdateUnseenMessagesCountUsecase
import com.syvarex.express.util.ApplicationLifecycleObserver
import com.syvarex.express.util.MyFirebaseMessagingService
import com.syvarex.express.util.Utils
import com.syvarex.express.util.isLocationEnabled
import com.syvarex.express.util.suspendingLocationPermissionCheck
import com.syvarex.express.util.tryLaunch
import com.syvarex.express.util.navigation.pendingIntentOf

import io.objectbox.Box
import io.objectbox.BoxStore

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

class ReportLocationService : Service(), CoroutineScope {

    /**
     * Holds -1 until the first successful activity upload, then that upload's wall-clock time. It
     * limits uploads to at most one per minute.
     */
    private var lastActivityDetectionSync: Long = -1L
    /**
     * Opened in onCreate from boxStore. It is null before that, so the ?. calls in
     * checkActivityDetectionResult do nothing until then.
     */
    private var activityDetectionStore: Box<ActivityDetectionResult>? = null
    /**
     * Stays null until check() has location permission and builds a provider. Once set, later
     * check() calls do not start a second collection.
     */
    private var locationProvider: LocationProvider? = null
    /**
     * Null means no client exists. The connect failure callback resets it to null so that the next
     * check() builds a fresh client and retries.
     */
    private var mqttClient: MqttAsyncClient? = null
    /**
     * This same PendingIntent instance requests updates in onCreate and removes them in onDestroy.
     * Request code 0 with FLAG_UPDATE_CURRENT keeps it a single reusable intent, and FLAG_MUTABLE
     * lets the system attach the recognition result extras.
     */
    private val activityRecognitionIntent by lazy {
        PendingIntent.getService(
            this,
            0,
            Intent(this, ActivityRecognitionService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    @Inject lateinit var gson: Gson

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var getBikerStatusUsecase: GetBikerStatusUsecase

    @Inject
    lateinit var checkUnDeliveredMessagesUsecase: CheckUnDeliveredMessagesUsecase

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var setMessagesDeliveredUsecase: SetMessagesDeliveredUsecase

    @Inject
    lateinit var updateUnseenMessagesCountUsecase: UpdateUnseenMessagesCountUsecase

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var locationUtility: LocationUtility

    /**
     * Parent job of every coroutine started through this scope, and all of them run on the IO
     * dispatcher. Cancelling it in onDestroy stops the check loop and any pending work.
     */
    private var coroutineJob: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + coroutineJob

    @Inject
    lateinit var boxStore: BoxStore

    @Inject
    lateinit var applicationLifecycleObserver: ApplicationLifecycleObserver

    /**
     * Registered with observeForever, so it has no lifecycle owner and must be removed in
     * onDestroy. Orders are refetched only when the server time is newer than the stored one. For
     * example, server 1700 against stored 1500 fetches and then stores 1700. A stored value that
     * is missing or not a number counts as 0, so any positive server time triggers a fetch.
     */
    private val observerLocationPing = Observer<LocationUtility.LastNotificationsTimes> { response ->
        launch {
            Timber.e("AutoUpdateSystem SystemCurrent:" + System.currentTimeMillis())

            response.lastNotificationTime?.let { serverTime ->
                val deviceTime = userManager.lastNotificationTime?.toLongOrNull() ?: 0L
                Timber.e("AutoUpdateSystem fetchOrder compare serverTime:$serverTime & deviceTime:$deviceTime")
                if (serverTime > (userManager.lastNotificationTime?.toLongOrNull() ?: 0L)) {
                    orderRepository.fetchOrders(OrdersRequest())
                    // Stored only after fetchOrders returns. If that call throws, the old time
                    // stays and the next ping retries the fetch.
                    userManager.lastNotificationTime = serverTime.toString()
                    Timber.e("AutoUpdateSystem fetchOrder DONE request with time updated:$serverTime")
                }
            }

            response.lastMessageNotificationTime?.let {
                // Posts one notification per undelivered message summary. The request code comes
                // from each message id, so messages get distinct PendingIntents instead of
                // replacing one another.
                checkUnDeliveredMessagesUsecase(it)
                    .collect { messageBoxSummaries ->
                        messageBoxSummaries.forEach { messageBoxSummary ->
                            Timber.e("AutoUpdateSystem create notification for messageId:${messageBoxSummary.id}")
                            MyFirebaseMessagingService.createNotification(
                                this@ReportLocationService,
                                messageBoxSummary.title,
                                messageBoxSummary.content,
                                pendingIntentOf(
                                    context = this@ReportLocationService,
                                    intent = MyFirebaseMessagingService.createNavigateToMessageBoxIntent(
                                        this@ReportLocationService,
                                        messageBoxSummary
                                    ),
                                    requestCode = messageBoxSummary.id.toInt(),
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * Injection must come before anything touches boxStore or userRepository. The foreground
     * notification is posted right away because a service started with startForegroundService must
     * call startForeground promptly.
     */
    override fun onCreate() {
        super.onCreate()
        MyApplication.commonComponent?.inject(this)
        activityDetectionStore = boxStore.boxFor(ActivityDetectionResult::class.java)
        showForegroundNotification()
        ActivityRecognition.getClient(this)
            .requestActivityUpdates(locationUpdatesInterval(userRepository.userManager), activityRecognitionIntent)

        locationUtility.getLastNotificationsTimesObservable().observeForever(observerLocationPing)
        // Runs check() at once, then waits one interval. The interval is read again on every pass,
        // so a changed setting applies from the next wait.
        tryLaunch {
            while (true) {
                check()
                delay(locationUpdatesInterval(userRepository.userManager))
            }
        }
    }

    /**
     * Each sub-check runs in its own launch so that one check waiting on permission or the network
     * does not hold up the others. The MQTT connection is attempted synchronously first.
     */
    fun check() {
        Timber.e("Checking started")
        connectToMqttIfNeeded()
        tryLaunch {
            // Needs both the permission and the device location setting. The network is only
            // checked when location is usable.
            if (suspendingLocationPermissionCheck() && isLocationEnabled()) {
                if (!MyApplication.isNetworkAvailable()) {
                    Timber.e("No Location network")
                    NetworkSettingActivity.start(this@ReportLocationService)
                }
            } else {
                Timber.e("No Location permission or settings")
                // When permission or the setting is missing, it opens the settings screen and
                // publishes a null location so that consumers do not keep a stale position.
                LocationSettingActivity.start(this@ReportLocationService)
                // Clear previous location
                locationUtility.updateLocation(null)
            }
        }

        tryLaunch {
            checkActivityDetectionResult()
        }

        tryLaunch {
            checkBikerCheating()
        }

        // A denied permission leaves locationProvider null, so the next check() tries again.
        if (locationProvider == null) {
            tryLaunch {
                if (suspendingLocationPermissionCheck()) {
                    val locationUpdateInterval = locationUpdatesInterval(userRepository.userManager)
                    locationProvider = LocationProvider(this@ReportLocationService, locationUpdateInterval)
                    // collect suspends for as long as the provider's flow runs. Fixes that
                    // checkFakeLocation flags are dropped and never reach LocationUtility.
                    locationProvider?.getProvider()?.collect { location ->
                        if (!checkFakeLocation(location)) {
                            locationUtility.updateLocation(location)
                        }
                    }
                }
            }

        }
    }

    /**
     * Reports a cheat only when Utils marks it valid. The report runs in its own coroutine, so
     * check() does not wait for it.
     */
    private fun checkBikerCheating() {
        val cheat = Utils.getUserCheats(userRepository, this)
        if (cheat.isValid()) {
            launch {
                userRepository.bikerCheat(cheat)
            }
        }
    }

    /**
     * Returns true when the fix counts as fake. The report is sent asynchronously, so the return
     * value does not wait for it.
     */
    internal fun checkFakeLocation(location: Location?): Boolean {
        val cheat = Utils.getFakeLocationCheat(location)
        val isFake = cheat.isValid()
        if (isFake) {
            launch {
                userRepository.bikerCheat(cheat)
            }
        }
        return isFake
    }

    /**
     * On API 26 and above the channel is prepared before the builder uses its id. On older
     * versions NotificationCompat ignores the channel id, so importance and soundUri only take
     * effect through the channel.
     */
    private fun getNotificationBuilder(context: Context, importance: Int, soundUri: Uri): NotificationCompat.Builder {
        var notificationBuilder: NotificationCompat.Builder? = null
        val NOTIFICATION_CHANNEL_ID_UPDATE = notificationChannelID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            prepareChannel(context, importance, soundUri)
            notificationBuilder = NotificationCompat.Builder(
                    context,
                    NOTIFICATION_CHANNEL_ID_UPDATE
            )

        } else {
            notificationBuilder =
                    NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID_UPDATE)
        }

        return notificationBuilder
    }


    /**
     * Uploads only if nothing has synced yet or more than 60000 ms have passed since the last
     * success. For example, a sync at 1,000,000 skips uploads until the time exceeds 1,060,000.
     * find(0, 100) takes at most the first 100 stored results, and the rest wait for later passes.
     * An empty store sends nothing.
     */
    private suspend fun checkActivityDetectionResult() {
        val currentTime = System.currentTimeMillis()
        if (lastActivityDetectionSync < 0 || currentTime > lastActivityDetectionSync + TimeUnit.MINUTES.toMillis(1)) {
            val activityList = activityDetectionStore?.query()?.build()?.find(0, 100)
            if (activityList != null && activityList.size > 0) {
                sendActivities(activityList)
            }
        }
    }

    /**
     * Removes exactly the uploaded records, and only on success. A failed upload keeps both the
     * records and the old sync time, so the next check retries.
     */
    private suspend fun sendActivities(
        activityList: List<ActivityDetectionResult>
    ) {
        val result = userRepository.sendActivities(activityList)
        if (result.success()) {
            lastActivityDetectionSync = System.currentTimeMillis()
            activityDetectionStore?.remove(activityList)
        }
    }

    /**
     * Tapping the notification opens HomeActivity in a fresh task. The notification is ongoing, so
     * the user cannot swipe it away while the service runs.
     */
    private fun showForegroundNotification() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        )

        // An android.resource URI points at the raw siren sound packaged with the app.
        val path = "android.resource://$packageName/${R.raw.siren}"

        val defaultSoundUri = Uri.parse(path)
        val notification =
                getNotificationBuilder(this, NotificationManager.IMPORTANCE_MAX, defaultSoundUri)
                        .setAutoCancel(true)
                        .setOngoing(true)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setTicker(resources.getString(R.string.app_name))
                        .setContentTitle(resources.getString(R.string.app_name))
                        .setContentText(resources.getString(R.string.service_running))
                        .setSound(defaultSoundUri)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setContentIntent(pendingIntent)
                        .build()
        // Greater than 29 means API 30 and above, where the location foreground service type is
        // passed explicitly.
        if (Build.VERSION.SDK_INT > 29) {
            startForeground(
                    NOTIFICATION_REPORT_LOCATION,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(
                    NOTIFICATION_REPORT_LOCATION,
                    notification
            )
        }
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it. The intent is ignored
     * because all setup happens in onCreate.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return Service.START_STICKY
    }

    /**
     * Does nothing unless the push service is "emqtt" and no client exists yet. Each new client
     * gets a random UUID as its client id. If no broker URL is stored, it falls back to MQTT_URL.
     */
    private fun connectToMqttIfNeeded() {
        if (MyApplication.pushService == "emqtt") {
            if (mqttClient != null) return
            mqttClient = MqttAsyncClient(
                userManager.emqttUrl ?: MQTT_URL,
                UUID.randomUUID().toString(),
                null
            )
            val connOpts = MqttConnectOptions()
            with(connOpts) {
                // With automatic reconnect on, connectComplete fires again after a drop. Paho's
                // default clean session loses subscriptions, so a reconnect must subscribe again,
                // while the first subscription happens in the connect onSuccess callback.
                isAutomaticReconnect = true
                // Both values are in seconds: 60 for the connect timeout and 30 for the keep-alive
                // ping.
                connectionTimeout = 60
                keepAliveInterval = 30
            }
            mqttClient?.setCallback(object : MqttCallbackExtended {
                override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                    if (reconnect)
                        subscribeToTopic()
                }

                // The payload is read as UTF-8 JSON. Only a message with a "data" object is
                // handled, and that object is mapped to MqttResponse by Gson.
                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    message?.payload?.let {
                        val json = JSONObject(String(it, Charsets.UTF_8))
                        if (json.has("data")) {
                            val mqttPayload =
                                gson.fromJson(json.getJSONObject("data").toString(), MqttResponse::class.java)
                            if (mqttPayload != null) {
                                Timber.d("AutoUpdateSystem  onMessageReceived MQQTTNotification lastNotificationTime:${mqttPayload.lastNotificationTime}")
                                // Both the order and the message-box times take the same
                                // lastNotificationTime from the payload.
                                userManager.lastNotificationTime = mqttPayload.lastNotificationTime
                                userManager.lastMessageBoxNotificationTime = mqttPayload.lastNotificationTime
                                // Paho calls this callback on its own thread, so the suspending
                                // handler runs in the service scope on IO instead.
                                launch {
                                    MyFirebaseMessagingService.onNewNotificationReceived(
                                        orderRepository = orderRepository,
                                        setMessagesDeliveredUsecase = setMessagesDeliveredUsecase,
                                        updateUnseenMessagesCountUsecase = updateUnseenMessagesCountUsecase,
                                        userRepository = userRepository,
                                        context = this@ReportLocationService,
                                        tag = mqttPayload.tag,
                                        title = mqttPayload.title,
                                        body = mqttPayload.body,
                                        messageRemote = mqttPayload.message,
                                        messageId = mqttPayload.message_id,
                                        isSilent = mqttPayload.isSilent ?: false,
                                        isIdle = mqttPayload.isIdle ?: false
                                    )
                                }
                            }
                        }
                    }

                }

                override fun connectionLost(cause: Throwable?) {
                    cause?.printStackTrace()
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                    Timber.e("deliveryComplete${token?.toString()}")
                }

            })
            // A failed connect closes the client and clears mqttClient, so the next check() starts
            // over.
            mqttClient?.connect(connOpts, this, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    subscribeToTopic()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    exception?.printStackTrace()
                    try {
                        asyncActionToken?.client?.close()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    mqttClient = null
                }
            })
        }
    }

    /**
     * Each biker has its own topic, ending in the user id, and subscribes at QoS 2 for
     * exactly-once delivery.
     */
    private fun subscribeToTopic() {
        val topic = "/vms/vendor/rx/biker${userRepository.userManager.user.id}"
        mqttClient?.subscribe(topic, 2)
    }

    /**
     * Removes the forever observer, stops location and activity updates, and cancels the
     * coroutines that onCreate and check started.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.e("On Destroy called !!!!!!!!!!!!")
        locationUtility.getLastNotificationsTimesObservable().removeObserver(observerLocationPing)
        // stoppedByOS stays true unless stop() was used. The broadcast therefore goes out only
        // when something else ended the service while the biker's status is ON.
        if (stoppedByOS && getBikerStatusUsecase.invoke() == BikerStatus.ON) {
            LocationServiceStoppedBroadcastReceiver.send(this)
        }
        if (mqttClient?.isConnected == true) {
            mqttClient?.disconnect()
        }
        locationProvider?.onClear()
        ActivityRecognition.getClient(this).removeActivityUpdates(activityRecognitionIntent)
        // Ends the check loop and every coroutine launched in this scope.
        coroutineJob.cancel()
        stopSelf()
    }

    companion object {
        /**
         * Notification id passed to startForeground for the ongoing notification.
         */
        private const val NOTIFICATION_REPORT_LOCATION = 10
        private const val MQTT_URL = "tcp://mqtt.broker.example:1884"
        /**
         * Fallback interval in milliseconds, used when the stored interval is not positive.
         */
        private const val DEFAULT_INTERVAL = 10000L
        const val notificationChannelID = "com.syvarex.express.notification.CHANNEL_ID_FOREGROUND1"

        // sometime service could be stopped by other components, so we keep track of them with this value.
        // in the case that service was stopped with other components, we set it to true
        var stoppedByOS = true

        /**
         * Sets stoppedByOS back to true for the new run. It starts the service only if isRunning
         * finds no instance.
         */
        fun start(context: Context) {
            Timber.d("isServiceRunning [%s]", isRunning(context))
            stoppedByOS = true
            if (!isRunning(context))
                ContextCompat.startForegroundService(
                        context,
                        Intent(context, ReportLocationService::class.java)
                )
        }

        /**
         * Clears the flag so that onDestroy treats this stop as deliberate and sends no broadcast.
         */
        fun stop(context: Context) {
            Timber.d("isServiceRunning [%s]", isRunning(context))
            context.stopService(Intent(context, ReportLocationService::class.java))
            stoppedByOS = false
        }

        /**
         * Matches running services by this class's fully qualified name. Since API 26,
         * getRunningServices returns only the caller's own services, which is enough here.
         */
        fun isRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (ReportLocationService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Creates the channel only if no channel with this id exists, using the given importance,
         * sound and vibration. Once registered, importance is fixed for that id.
         */
        fun prepareChannel(context: Context, importance: Int, soundUri: Uri) {
            val appName = context.getString(R.string.app_name)
            val description = context.getString(R.string.notifications_channel_description)
            val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

            var mChannel: NotificationChannel? = null
            val NOTIFICATION_CHANNEL_ID_UPDATE = notificationChannelID

            mChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID_UPDATE)
            if (mChannel == null) {
                mChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID_UPDATE,
                        appName,
                        importance
                )
                mChannel.description = description
                // Alternating off and on durations in milliseconds: wait 500, vibrate 1000, five
                // times in total.
                mChannel.vibrationPattern =
                        longArrayOf(500, 1000, 500, 1000, 500, 1000, 500, 1000, 500, 1000)
                mChannel.setSound(soundUri, audioAttributes)
                notificationManager.createNotificationChannel(mChannel)

            } else {
                mChannel.setSound(soundUri, audioAttributes)
                mChannel.vibrationPattern =
                        longArrayOf(500, 1000, 500, 1000, 500, 1000, 500, 1000, 500, 1000)
            }

        }

        /**
         * A non-positive stored interval falls back to DEFAULT_INTERVAL. For example, 0 gives
         * 10000 and 5000 stays 5000. The same value drives activity recognition, the check loop
         * delay and the LocationProvider.
         */
        fun locationUpdatesInterval(userManager: UserManager): Long {
            val interval = userManager.getLocationInterval()
            return if (interval > 0) interval.toLong() else DEFAULT_INTERVAL
        }

    }
}
