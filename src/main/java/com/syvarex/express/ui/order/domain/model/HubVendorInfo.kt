/*
 * Wraps a hub vendor's QR code text as a Parcelable, generated by @Parcelize.
 */
package com.syvarex.express.ui.order.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class HubVendorInfo(
    val hubVendorQrCodeText: String
) : Parcelable
