/*
 * Trip id and customer contact details, held as plain values.
 */
package com.syvarex.express.ui.nfc.domain.model

data class NFCAfterDelivery(
    val tripId: Int,
    val customerName: String,
    val customerPhone: String,
    val customerAddress: String
)
