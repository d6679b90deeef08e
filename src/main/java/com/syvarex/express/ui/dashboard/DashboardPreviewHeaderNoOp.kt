/*
 * Singleton do-nothing callback, fitting any parameter typed as a () -> Unit.
 */
package com.syvarex.express.ui.dashboard

internal object DashboardPreviewHeaderNoOp : () -> Unit {
  override fun invoke() = Unit
}
