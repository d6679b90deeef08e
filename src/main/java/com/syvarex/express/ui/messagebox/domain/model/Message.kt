/*
 * Parcelable message record whose seen and delivered flags are mutable and default to false.
 */
package com.syvarex.express.ui.messagebox.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    val id: Long,
    val title: String,
    val content: String,
    var isSeen: Boolean = false,
    var isDelivered: Boolean = false,
    val timestamp: Long
)  : Parcelable
