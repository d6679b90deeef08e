/*
 * Gson model of the check-authorization body, where each field reads the snake_case key above it.
 * Every parameter has a default, so a missing key leaves the value false or null.
 */
package com.syvarex.express.ui.authentication.data.model.response

import com.google.gson.annotations.SerializedName

data class BikerAuthenticationRemoteState (
    @SerializedName("show_authentication")
    val showAuthentication: Boolean = false,
    @SerializedName("is_authentication_expired")
    val isAuthenticationExpired: Boolean = false,
    @SerializedName("random_text")
    val randomText: String? = null,
    @SerializedName("video_time_seconds")
    val videoTimeSecond: Int? = null,
    @SerializedName("rules")
    val rules: List<String>? = null,
    @SerializedName("message")
    val expiredMessage: String? = null
)
