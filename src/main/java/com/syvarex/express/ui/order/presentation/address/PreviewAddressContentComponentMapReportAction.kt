/*
 * Singleton callback taking a nullable MapReport, null included, and discarding it.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.presentation.address.model.MapReport

internal object PreviewAddressContentComponentMapReportAction : (MapReport?) -> Unit {
    override fun invoke(report: MapReport?) = Unit
}
