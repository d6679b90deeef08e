/*
 * Holds one request's flags and payment type; only isExpressRequest cannot change after
 * construction.
 */
package com.syvarex.express.model

data class ExpressRequestStatus(
    val isExpressRequest: Boolean,
    var tripHasPayment: Boolean,
    var tripHasReciept: Boolean,
    var isOwnDelivery: Boolean,
    var isRoundTrip: Boolean,
    var tripPaymentType: String
)
