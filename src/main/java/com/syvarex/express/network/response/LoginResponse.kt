/*
 * Carries the data returned at login: session token, update and block status, push and ping
 * settings, report reasons, support and onboarding links. Every field has a default, so when Gson
 * fills it through the no-argument constructor any key missing from the JSON keeps that default.
 */
package com.syvarex.express.network.response

import com.google.gson.annotations.SerializedName
import com.syvarex.express.model.MapReason
import com.syvarex.express.model.NeedForCallReasonList
import com.syvarex.express.model.User
import com.syvarex.express.ui.home.data.model.BikerStatusRemote

import java.util.ArrayList

class LoginResponse {
    var token: String = ""
    var updateMessage: String = ""
    var updateUrl: String? = ""
    var pushService: String = ""
    var bikerStatus: BikerStatusRemote? = BikerStatusRemote.FREE
    var emqttUrl: String? = null
    var isBlockOrDeactivated: Boolean = false
    var blockOrDeactivatedReason: String = ""
    var reportReasons: ArrayList<String>? = null
    var groupMapReportReason: MapReason? = null
    var needForCallReasons: ArrayList<NeedForCallReasonList>? = null
    /**
     * The JSON key is forced_update, not the property name.
     */
    @SerializedName("forced_update")
    var isForceUpdate: Boolean = false
    @SerializedName("image_url")
    var imageBiker: String? = null
    var pingInterval: Int? = 0
    /**
     * The annotation repeats the property's own name, so the JSON key would be the same without
     * it.
     */
    @SerializedName("refreshManualPingInterval")
    var refreshManualPingInterval: Long = 10_000L
    var hasUpdate = false
    var supportPhone = ""
    var activeChat = false
    /**
     * A number held as a string, so readers must parse it before use.
     */
    var posPaymentApprovalWaitingTime = "60000"
    var vendorDelayTime = 0
    var vendorDelayCount = 0
    var user: User? = null
    var notificationMessageThreshold: Long = 0
    var fakerApps: ArrayList<String>? = null

    @SerializedName("block_developer_options")
    var blockDeveloperOption: Boolean = false

    @SerializedName("bikerSupport")
    var isBikerSupportEnabled : Boolean = false

    @SerializedName("bikerSupportUrl")
    var bikerSupportUrl : String? = null

    var showBikerClubOnboarding = false
    var showBikerOnboarding = false

    var bikerClubOnboardingUrl = ""
    var bikerOnboardingUrl = ""

}
