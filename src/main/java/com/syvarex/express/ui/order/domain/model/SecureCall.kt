/*
 * Holds an optional phone number; SecureCall() with no argument has a null cellPhone.
 */
package com.syvarex.express.ui.order.domain.model

import androidx.compose.runtime.Stable

@Stable
data class SecureCall(
    val cellPhone: String? = null
)
