/*
 * Wraps ExpressService and ExpressMediaService calls for the biker's account and turns each reply
 * into a Resource through extractToResource or into a BaseResponse through mapToBaseResponse.
 * Successful loadUser and checkToken replies pass through saveConfigurations, which fans the
 * configuration out to several stores: UserManager, MyApplication's static fields, the two
 * ObjectBox boxes, the status preferences and mapReasons. The ON/OFF status lives in
 * BikerStatusPreferences, written from login replies and from setBikerStatus. The last sent
 * position is kept in memory for getLastUpdatedUserLocation.
 */
package com.syvarex.express.repository

import android.app.Application
import android.location.Location
import android.net.Uri
import com.syvarex.express.app.MyApplication
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.data.errorhandling.ErrorHandler
import com.syvarex.express.common.data.mapToBaseResponse
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.ActivityDetectionResult
import com.syvarex.express.model.Cheat
import com.syvarex.express.model.DashboardEntry
import com.syvarex.express.model.MapReason
import com.syvarex.express.model.NeedForCallReasonList
import com.syvarex.express.model.ProfileEntry
import com.syvarex.express.model.UpdatedPhotoResult
import com.syvarex.express.network.ExpressMediaService
import com.syvarex.express.network.ExpressService
import com.syvarex.express.network.ProgressResource
import com.syvarex.express.network.Resource
import com.syvarex.express.network.request.BikerCheatRequest
import com.syvarex.express.network.request.BikerIssueRequest
import com.syvarex.express.network.request.ChangeStatusRequest
import com.syvarex.express.network.request.CheckPhoneRequest
import com.syvarex.express.network.request.CheckTokenRequest
import com.syvarex.express.network.request.EarningRequest
import com.syvarex.express.network.request.LoadRequest
import com.syvarex.express.network.request.LocationRequest
import com.syvarex.express.network.request.LoginReportRequest
import com.syvarex.express.network.request.LogoutRequest
import com.syvarex.express.network.request.RegisterDeviceRequest
import com.syvarex.express.network.request.ReportRequest
import com.syvarex.express.network.response.BikerIssueResponse
import com.syvarex.express.network.response.CheckPhoneResponse
import com.syvarex.express.network.response.EarningResponse
import com.syvarex.express.network.response.EditProfileResponse
import com.syvarex.express.network.response.LastNotificationResponse
import com.syvarex.express.network.response.LoginResponse
import com.syvarex.express.network.response.MessageResponse
import com.syvarex.express.network.response.OnboardingTrainingHubResponse
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferences
import com.syvarex.express.ui.home.data.datasource.LastManualRefreshTimePreferences
import com.syvarex.express.ui.home.data.mapper.mapToDomain
import com.syvarex.express.ui.home.data.model.BannedApp
import com.syvarex.express.ui.home.domain.model.BikerStatus
import com.syvarex.express.ui.transactiondetail.data.model.TransactionDetailRemote
import com.syvarex.express.util.EventLogger
import com.syvarex.express.util.extractToResource
import com.syvarex.express.util.extractToResourceWithErrorData
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * The biker's session and configuration: login, the configurations the server hands out (kept in
 * UserManager, ObjectBox and here), the ON/OFF status, location and activity posts, profile and
 * reports.
 */
@Singleton
class UserRepository @Inject constructor(
    private val expressService: ExpressService,
    private val expressMediaService: ExpressMediaService,
    private val eventLogger: EventLogger,
    val userManager: UserManager,
    val orderRepository: OrderRepository,
    boxStore: BoxStore,
    private val applicationContext: Application,
    private val errorHandler: ErrorHandler,
    private val bikerStatusPreferences: BikerStatusPreferences,
    private val lastManualRefreshTimePreferences: LastManualRefreshTimePreferences
) {
    /**
     * Package names of the apps that block going ON, from the last configuration.
     */
    val bannedApps: Box<BannedApp> = boxStore.boxFor(BannedApp::class.java)
    /**
     * Holds the call reasons of the last configuration. saveConfigurations is its only writer here
     * and replaces the whole content each time.
     */
    private val needForCallReasonBox = boxStore.boxFor(NeedForCallReasonList::class.java)

    /**
     * Null until a successful loadUser or checkToken. Each of those then overwrites it with
     * whatever the reply carries, null included.
     */
    var mapReasons: MapReason? = null
        private set

    /**
     * Kept only in memory, so it starts null whenever this singleton is created again, until
     * sendLocation gets a real position.
     */
    private var lastUpdatedUserLocation: Location? = null

    fun getLastUpdatedUserLocation(): Location? = lastUpdatedUserLocation

    /**
     * Read from preferences on every access rather than cached, so it reflects the latest
     * setLastManualRefreshTime.
     */
    val lastManualRefreshTime: Long?
        get() = lastManualRefreshTimePreferences.getLastRefreshTime()

    suspend fun setLastManualRefreshTime(time: Long) = lastManualRefreshTimePreferences.setLastRefreshTime(time)

    fun getBikerStatus(): BikerStatus = bikerStatusPreferences.getBikerStatus()

    fun getBikerStatusFlow(): Flow<BikerStatus> = bikerStatusPreferences.bikerStatusFlow

    suspend fun loadUser(request: LoadRequest): Resource<LoginResponse> {
        val resource = expressService.loadUser(request.getParameters()).extractToResource()
        // A failed or empty reply saves nothing, so the configuration stored by the previous load
        // stays in force.
        if (resource.success()) resource.data?.let { saveConfigurations(it) }
        return resource
    }

    /**
     * An unknown phone comes back as an error whose data holds the registration URL.
     */
    suspend fun checkPhone(request: CheckPhoneRequest): Resource<CheckPhoneResponse> {
        // Logged before the call, so the request counts as made even when the call fails.
        eventLogger.logOTPRequested(request.phone)
        return expressService.checkPhone(request.getParameters()).extractToResourceWithErrorData()
    }

    /**
     * An accepted code logs the biker in: the token authorizes every later call.
     */
    suspend fun checkToken(request: CheckTokenRequest): Resource<LoginResponse> {
        val resource = expressService.checkToken(request.getParameters()).extractToResource()
        if (resource.success()) resource.data?.let {
            // The token is stored before the configuration, so it is in place for anything that
            // saveConfigurations triggers.
            userManager.setToken(it.token)
            userManager.setUserLogin(true)
            saveConfigurations(it)
            // Runs after saveConfigurations, so the id logged belongs to the user this reply
            // stored, when the reply carried one.
            eventLogger.logUserLoggedIn(userManager.getUser().id.toString())
        }
        return resource
    }

    /**
     * Fields the server may omit overwrite only when present: user, a pingInterval above 0, a
     * waiting time that parses as an Int, emqttUrl, bikerStatus and the two lists. Every other
     * field is written exactly as it comes in the reply.
     */
    private suspend fun saveConfigurations(response: LoginResponse) {
        with(userManager) {
            response.user?.let { setUser(it) }
            // 0 means the server sent no interval.
            response.pingInterval?.takeIf { it > 0 }?.let { setLocationInterval(it) }
            // For example "45" sets 45, while "" or "45s" fails toIntOrNull and keeps the previous
            // value.
            response.posPaymentApprovalWaitingTime.toIntOrNull()?.let { setPosPaymentApprovalWaitingTime(it) }
            response.emqttUrl?.let { setEmqttUrl(it) }
            setImageBiker(response.imageBiker)
            setActiveChat(response.activeChat)
            setNotificationMessageThreshold(response.notificationMessageThreshold)
            setBikerSupportEnabled(response.isBikerSupportEnabled)
            setBikerSupportUrl(response.bikerSupportUrl)
            setManualRefreshInterval(response.refreshManualPingInterval)
            setShowBikerClubOnboarding(response.showBikerClubOnboarding)
            setBikerClubOnboardingUrl(response.bikerClubOnboardingUrl)
            setShowBikerOnboardingTrainigHub(response.showBikerOnboarding)
            setBikerOnboardingTrainingHubUrl(response.bikerOnboardingUrl)
        }
        // These are process-wide statics, so every saved configuration overwrites them for the
        // whole app.
        MyApplication.supportPhone = response.supportPhone
        MyApplication.blockDeveloperOption = response.blockDeveloperOption
        MyApplication.pushService = response.pushService
        mapReasons = response.groupMapReportReason
        // The reply's status is mapped to the domain BikerStatus before storing. An absent status
        // keeps the stored one.
        response.bikerStatus?.let { bikerStatusPreferences.setBikerStatus(it.mapToDomain()) }
        response.needForCallReasons?.let { reasons ->
            // Fresh ids, so the whole stored list is replaced by the new one.
            reasons.forEach { it.dbId = 0 }
            // Cleared before the puts so no reason from an older configuration survives. An empty
            // list leaves the box empty, while a null list keeps it as it was.
            needForCallReasonBox.removeAll()
            reasons.forEach { needForCallReasonBox.put(it) }
        }
        // A present list, even an empty one, replaces every stored banned app. A null list keeps
        // the previous ones.
        response.fakerApps?.let { apps ->
            bannedApps.removeAll()
            // Each package name is wrapped in its own BannedApp row.
            apps.forEach { bannedApps.put(BannedApp(appName = it)) }
        }
    }

    suspend fun setFcmToken(request: RegisterDeviceRequest): Resource<Any> =
        expressService.setFcmToken(request.getParameters()).extractToResource()

    /**
     * The cellphone is sent as given; no format check happens here.
     */
    suspend fun sendLoginProblemReport(cellphone: String): Resource<MessageResponse> =
        expressService.reportLoginProblem(LoginReportRequest(cellphone).getParameters()).extractToResource()

    /**
     * The stored status follows the server's answer; a failed call leaves it unchanged. A null
     * status is sent as OFF.
     */
    suspend fun setBikerStatus(bikerStatus: BikerStatus?): BaseResponse<BikerStatus> {
        // Any exception from the call or from the mapping becomes a BaseResponse.Error through
        // errorHandler instead of reaching the caller.
        val response = try {
            expressService.changeStatus(ChangeStatusRequest(bikerStatus ?: BikerStatus.OFF).getParameters())
                .mapToBaseResponse(errorHandler) { it.bikerStatus.mapToDomain() }
        } catch (exception: Exception) {
            BaseResponse.Error(errorHandler.getError(exception))
        }
        // Only a success is stored, and what is stored is the status from the server's reply, not
        // the one that was requested.
        if (response is BaseResponse.Success) bikerStatusPreferences.setBikerStatus(response.data)
        return response
    }

    /**
     * A null location sends a ping without a position.
     */
    suspend fun sendLocation(location: Location?, accuracyFactor: Float = 0f): Resource<LastNotificationResponse> {
        // A null location still sends the ping, but the previous last location is kept.
        if (location != null) lastUpdatedUserLocation = location
        return expressService.updateLocation(LocationRequest(location, accuracyFactor).getParameters()).extractToResource()
    }

    /**
     * Only the fake app names are taken from the Cheat and sent.
     */
    suspend fun bikerCheat(cheat: Cheat): Resource<Any> =
        expressService.bikerCheat(BikerCheatRequest(cheat.fakeApps).getParameters()).extractToResource()

    /**
     * The list goes to the service as it is, not through a request object's getParameters.
     */
    suspend fun sendActivities(activities: List<ActivityDetectionResult>): Resource<Any> =
        expressService.sendActivities(activities).extractToResource()

    suspend fun getProfile(): Resource<ArrayList<ProfileEntry>> = expressService.getProfile().extractToResource()

    suspend fun editProfile(fields: ArrayList<ProfileEntry>): Resource<EditProfileResponse> =
        expressService.updateProfile(fields).extractToResource()

    suspend fun reportIssue(request: BikerIssueRequest): Resource<BikerIssueResponse> =
        expressService.reportBikerIssue(request.getParameters()).extractToResource()

    suspend fun sendReport(reportText: String, fileIds: ArrayList<Int>, reason: String): Resource<MessageResponse> =
        expressService.sendReport(ReportRequest(reportText, fileIds, reason).getParameters()).extractToResource()

    /**
     * Uploads one photo as the multipart part "file", reporting the share of bytes written while
     * loading, then the server's file id.
     */
    fun uploadImage(imageUri: Uri, scope: CoroutineScope): Flow<ProgressResource<UpdatedPhotoResult>> = channelFlow {
        // The whole file is read into memory first, so its exact size is known for contentLength
        // and for the progress share. use closes the stream even if reading fails.
        val bytes = applicationContext.contentResolver.openInputStream(imageUri)!!.use { it.readBytes() }
        val body = object : RequestBody() {
            override fun contentType() = "image/*".toMediaTypeOrNull()

            override fun contentLength() = bytes.size.toLong()

            // writeTo is not a suspending function, so progress goes out through trySend, which
            // never waits. An update the channel cannot take at that moment is dropped.
            override fun writeTo(sink: BufferedSink) {
                var written = 0
                while (written < bytes.size) {
                    // Writes in chunks of at most 8192 bytes. A 20000-byte image goes as 8192,
                    // 8192 and 3616 bytes, reporting about 41, 82 and 100 percent.
                    val count = minOf(8192, bytes.size - written)
                    sink.write(bytes, written, count)
                    written += count
                    // whichOne is always 0, since only one image is sent.
                    trySend(ProgressResource.loading(null, written * 100f / bytes.size, 0))
                }
            }
        }
        // The part is named "file" and takes the URI's last path segment as its file name.
        val part = MultipartBody.Part.createFormData("file", imageUri.lastPathSegment, body)
        val resource = expressMediaService.uploadPhoto(arrayListOf(part)).extractToResource()
        val data = resource.data
        // Sent once the call returns, so it follows every progress update. Success needs both a
        // success status and data, and pairs the server's file id with the local URI.
        send(
            if (resource.success() && data != null) ProgressResource.success(UpdatedPhotoResult(data.file_id, imageUri))
            else ProgressResource.error(resource.getMessage(null), null)
        )
    }

    /**
     * Once the server has it, the club onboarding is not offered again.
     */
    suspend fun seenBikerClubOnBoarding(): Resource<Any> {
        val resource = expressService.seenBikerClubOnBoarding().extractToResource()
        // A failed call leaves the flag set, so the onboarding keeps being offered.
        if (resource.success()) userManager.setShowBikerClubOnboarding(false)
        return resource
    }

    /**
     * A cold flow: every collect makes the call again and emits one BaseResponse. catch turns an
     * exception from the call or the mapping into an Error instead of ending the flow with it.
     */
    fun checkBikerTrainingHubOnBoardingStatus(): Flow<BaseResponse<OnboardingTrainingHubResponse>> = flow {
        emit(expressService.checkBikerOnboardingTrainingHub())
    }.map { response ->
        response.mapToBaseResponse(errorHandler) { it }
    }.catch { exception ->
        emit(BaseResponse.Error(errorHandler.getError(exception)))
    }

    /**
     * Unlike setBikerStatus there is no try here, so an exception from the call reaches the
     * caller.
     */
    suspend fun getDashboard(): BaseResponse<DashboardEntry> =
        expressService.getProfileV2().mapToBaseResponse(errorHandler)

    /**
     * Only tells the server. The token and the configuration stored in UserManager are left as
     * they are here.
     */
    suspend fun logout(): Resource<Any> =
        expressService.logoutUser(LogoutRequest().getParameters()).extractToResource()

    suspend fun getEarning(
        request: EarningRequest
    ): Resource<EarningResponse> =
        expressService.getUserEarning(request.getParameters()).extractToResource()

    suspend fun getTransactionDetails(
        id: String
    ): Resource<TransactionDetailRemote> =
        expressService.getTransactionDetails(id).extractToResource()
}
