/*
 * Declares the backend HTTP endpoints as a Retrofit interface, with one suspend method per call.
 * Every method returns a Retrofit Response that wraps the same generic envelope, so callers read
 * the HTTP status and the envelope's status, error and data themselves. A non-2xx reply does not
 * throw, but a network failure still does. Form-encoded calls take their parameters as a field
 * map, GET calls take them as a query map, and a few calls send a list body through the configured
 * converter.
 */
package com.syvarex.express.network

import com.syvarex.express.model.ActivityDetectionResult
import com.syvarex.express.model.DashboardEntry
import com.syvarex.express.model.ProfileEntry
import com.syvarex.express.network.response.BikerIssueResponse
import com.syvarex.express.network.response.CenterAllocationResponse
import com.syvarex.express.network.response.ChangeStatusResponse
import com.syvarex.express.network.response.CheckPhoneResponse
import com.syvarex.express.network.response.DashboardResponse
import com.syvarex.express.network.response.EarningResponse
import com.syvarex.express.network.response.EditProfileResponse
import com.syvarex.express.network.response.LastNotificationResponse
import com.syvarex.express.network.response.LoginResponse
import com.syvarex.express.network.response.MessageReponse
import com.syvarex.express.network.response.MessageResponse
import com.syvarex.express.network.response.NeedForCallResponse
import com.syvarex.express.network.response.OnboardingTrainingHubResponse
import com.syvarex.express.network.response.OrdersResponse
import com.syvarex.express.network.response.SecureCallResponse
import com.syvarex.express.network.response.TripStatusResponse
import com.syvarex.express.ui.profile.bikerissues.data.LastDeliveredTripIssueRemote
import com.syvarex.express.ui.transactiondetail.data.model.TransactionDetailRemote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths with a leading slash resolve against the host root and drop any path in the base URL,
 * while paths without one are appended to the base URL's path. For a base URL ending in api/,
 * getProfile hits the root-level mobile/biker/profile, but getUserDashboard hits
 * api/mobile/biker/dashboard.
 */
interface ExpressService {

    @GET("mobile/biker/dashboard")
    suspend fun getUserDashboard(): Response<SnappFoodResponse<DashboardResponse>>

    /**
     * FieldMap requires FormUrlEncoded: each map entry becomes one URL-encoded form field of the
     * request body, and Retrofit rejects a null key or value.
     */
    @FormUrlEncoded
    @POST("mobile/biker/check-token")
    suspend fun checkToken(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("mobile/biker/check-phone")
    suspend fun checkPhone(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<CheckPhoneResponse>>

    /**
     * Reads the profile as a list of entries, and updateProfile sends the same list type back with
     * PUT on the same root-level path.
     */
    @GET("/mobile/biker/profile")
    suspend fun getProfile(): Response<SnappFoodResponse<ArrayList<ProfileEntry>>>

    @GET("v2/biker/profile")
    suspend fun getProfileV2(): Response<SnappFoodResponse<DashboardEntry>>

    @PUT("/mobile/biker/profile")
    suspend fun updateProfile(@Body fields: ArrayList<ProfileEntry>): Response<SnappFoodResponse<EditProfileResponse>>

    /**
     * QueryMap appends every entry as a URL-encoded query parameter, so the caller's map goes into
     * the URL rather than into a body.
     */
    @GET("v2/biker/trips")
    suspend fun fetchOrders(@QueryMap fields: Map<String, String>): Response<SnappFoodResponse<OrdersResponse>>

    @GET("v2/biker/nfc/after-delivery")
    suspend fun getLastDeliveredTripIssue() : Response<SnappFoodResponse<LastDeliveredTripIssueRemote>>

    @FormUrlEncoded
    @POST("v2/biker/trips/update-status")
    suspend fun setOrderState(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<TripStatusResponse>>

    @FormUrlEncoded
    @POST("mobile/biker/save-location")
    suspend fun updateLocation(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<LastNotificationResponse>>

    @GET("mobile/login/report")
    suspend fun reportLoginProblem(@QueryMap fields: Map<String, String>): Response<SnappFoodResponse<MessageResponse>>

    /**
     * A form-encoded PUT sends its field map as the request body, in the same way the POST calls
     * do.
     */
    @FormUrlEncoded
    @PUT("mobile/biker/change-biker-status")
    suspend fun changeStatus(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<ChangeStatusResponse>>

    /**
     * Calls whose envelope is typed with Any give no usable data type, so callers can rely only on
     * the HTTP result and the envelope's status and error.
     */
    @FormUrlEncoded
    @POST("mobile/user/logout")
    suspend fun logoutUser(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<Any>>

    @FormUrlEncoded
    @POST("mobile/device/register")
    suspend fun setFcmToken(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<Any>>

    @FormUrlEncoded
    @POST("mobile/biker/nfc-interaction")
    suspend fun nfcInteraction(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<NeedForCallResponse>>

    @FormUrlEncoded
    @POST("mobile/biker/map-reports")
    suspend fun sendMapReport(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<Any>>

    @FormUrlEncoded
    @POST("biker/reports")
    suspend fun sendReport(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<MessageReponse>>

    @GET("/v2/biker/transactions")
    suspend fun getUserEarning(@QueryMap fields: Map<String, String>): Response<SnappFoodResponse<EarningResponse>>

    /**
     * Shares its payload type with checkToken, just as requestForCall shares NeedForCallResponse
     * with nfcInteraction.
     */
    @FormUrlEncoded
    @POST("mobile/biker/load-configurations")
    suspend fun loadUser(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("/mobile/biker/contact")
    suspend fun reportBikerIssue(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<BikerIssueResponse>>

    @FormUrlEncoded
    @POST("/mobile/biker/app-auto-reject")
    suspend fun autoReject(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<Any>>

    @FormUrlEncoded
    @POST("mobile/biker/v3/need-call")
    suspend fun requestForCall(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<NeedForCallResponse>>

    @GET("/biker/self-declaration/get-center-allocation")
    suspend fun fetchBikerCenter(): Response<SnappFoodResponse<CenterAllocationResponse>>

    /**
     * A POST with neither fields nor a body, so the request carries nothing beyond the path.
     */
    @POST("mobile/biker/onboarding-seen")
    suspend fun seenBikerClubOnBoarding(): Response<SnappFoodResponse<Any>>

    @GET("/training-hub/biker-onboarding/status")
    suspend fun checkBikerOnboardingTrainingHub(): Response<SnappFoodResponse<OnboardingTrainingHubResponse>>

    @GET("/v2/biker/contact-customer")
    suspend fun secureCall(@QueryMap parameters: Map<String, String>): Response<SnappFoodResponse<SecureCallResponse>>

    @FormUrlEncoded
    @POST("mobile/biker/cheated")
    suspend fun bikerCheat(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<Any>>

    /**
     * Body parameters are serialized whole by the converter configured on the Retrofit instance:
     * here a list of strings, and below a list of activity results.
     */
    @POST("mobile/biker/fake-app")
    suspend fun reportFakeApps(@Body apps: java.util.ArrayList<String>): Response<SnappFoodResponse<Any>>

    @POST("mobile/biker/save-activity")
    suspend fun sendActivities(@Body activitySyncRequest: List<ActivityDetectionResult>): Response<SnappFoodResponse<Any>>

    @FormUrlEncoded
    @POST("/biker/self-declaration/store")
    suspend fun submitBikerLocation(@FieldMap fields: Map<String, String>): Response<SnappFoodResponse<Any>>

    /**
     * Sends the id as a single URL-encoded query parameter named id.
     */
    @GET("v2/biker/transaction/details-bytype")
    suspend fun getTransactionDetails(
        @Query("id") id: String
    ): Response<SnappFoodResponse<TransactionDetailRemote>>

}
