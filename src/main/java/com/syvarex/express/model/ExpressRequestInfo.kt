/*
 * Identifies an express request by invoice number and vendor id.
 */
package com.syvarex.express.model

data class ExpressRequestInfo(
    val invoiceNumber: String,
    val vendorId: Int,
)
