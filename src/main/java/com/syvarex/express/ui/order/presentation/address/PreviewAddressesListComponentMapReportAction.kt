/*
 * Singleton callback that accepts a nullable MapReport, null included, and does nothing.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.presentation.address.model.MapReport

internal object PreviewAddressesListComponentMapReportAction : (MapReport?) -> Unit {
    override fun invoke(report: MapReport?) = Unit
}
