/*
 * A stateless callback that does nothing, usable wherever a () -> Unit is expected.
 */
package com.syvarex.express.ui.dashboard

internal object DashboardLogoutModalNoOp : () -> Unit {
  override fun invoke() = Unit
}
