/*
 * Singleton callback that takes a nullable MapReport, null included, and ignores it.
 */
package com.syvarex.express.ui.order.presentation.address

import com.syvarex.express.ui.order.presentation.address.model.MapReport

internal object PreviewAddressItemComponentMapReportAction : (MapReport?) -> Unit {
    override fun invoke(report: MapReport?) = Unit
}
