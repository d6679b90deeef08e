/*
 * Returns an upload's message and file_id, whose property name matches the JSON key.
 */
package com.syvarex.express.network.response

data class UploadFileResponse(
    val message: String,
    val file_id: Int
)
