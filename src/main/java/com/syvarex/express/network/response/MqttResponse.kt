/*
 * Carries a notification payload: title, body, tag, trip id, an optional remote message, and
 * nullable chat, idle and silent flags.
 */
package com.syvarex.express.network.response

import com.syvarex.express.ui.messagebox.data.model.MessageRemote

data class MqttResponse(


    val tag : String,
    val title : String,
    val body : String,
    val message_id : Long?,
    val message : MessageRemote?,
    val tripId : String,
    val isChat : Boolean?,
    val isIdle : Boolean?,

    val isSilent : Boolean?,
    val lastNotificationTime: String?
)
