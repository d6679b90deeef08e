package com.syvarex.express.ui.order.presentation.mapper

import com.syvarex.express.model.Trip
import com.syvarex.express.ui.order.domain.model.HubVendorInfo

object HubVendorInfoMapper {
    fun getHubVendorInfo(trip: Trip): HubVendorInfo? {
        if (trip.isHubVendor) {
            val orderId = trip.zfOrderId
            val dailyTripId = trip.supportOrderId
            // Both values are placed into the QR text as query-style pairs; a null becomes the text
            // "null".
            return HubVendorInfo(hubVendorQrCodeText = "OrderId=$orderId&dailyTripId=$dailyTripId")
        } else {
            return null
        }
    }
}
