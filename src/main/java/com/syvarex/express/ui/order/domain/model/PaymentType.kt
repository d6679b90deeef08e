/*
 * Fixed set of three payment types, marked @Stable for Compose.
 */
package com.syvarex.express.ui.order.domain.model

import androidx.compose.runtime.Stable

@Stable
enum class PaymentType {
    PAID,
    VENDOR_POSE,
    CASH
}
