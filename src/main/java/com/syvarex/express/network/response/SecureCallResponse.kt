/*
 * Wraps one phone number read from the JSON key "cellphone".
 */
package com.syvarex.express.network.response

import com.google.gson.annotations.SerializedName

class SecureCallResponse(
        @SerializedName("cellphone")
        var cellphone: String
)
