/*
 * Gson model of the upload reply, holding only the video URL.
 */
package com.syvarex.express.ui.authentication.data.model.response

import com.google.gson.annotations.SerializedName

data class BikerAuthenticationVideoUploadResponse (
    @SerializedName("video_url")
    val videoUrl: String
)
