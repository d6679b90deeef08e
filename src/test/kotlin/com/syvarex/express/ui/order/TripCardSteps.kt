/*
 * Shared steps for trip-card tests: trimming the server's trips, finding fragments at any depth,
 * waiting for Home's card and its buttons, and clicking Compose text without a compose rule.
 * tripCard and buttons read the card's view model state, so buttons holds only after tripCard has
 * returned. clickText walks the view tree to every Compose root it holds and fires the first
 * enabled node that shows the text.
 */
package com.syvarex.express.ui.order

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.syvarex.express.HostTest
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.ui.order.domain.model.CardTripState
import com.syvarex.express.ui.order.presentation.dualaction.model.TripDualActionButtonInfo
import com.syvarex.express.ui.order.presentation.trip.CurrentOrderFragment

/** Keeps only the server's trips with these ids, so that Home shows the first as the active one. */
fun HostTest.keepTrips(vararg ids: Int) = server.state.getAsJsonArray("trips").removeAll { it.asJsonObject["id"].asInt !in ids }

/** The fragments that [activity] holds, at any depth. */
fun fragments(activity: FragmentActivity): List<Fragment> {
    // Depth-first, each fragment before its own children, so dialogs and sheets nested in child
    // managers are found too.
    fun under(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + under(it.childFragmentManager) }
    return under(activity.supportFragmentManager)
}

/** Home's trip card, once it shows a trip. */
fun HostTest.tripCard(home: HomeActivity): CurrentOrderFragment = await("trip card") {
    // Waits for a CurrentOrderFragment whose state is Success holding a TripCard; loading, failure
    // or other card states give null and the await retries.
    fragments(home).filterIsInstance<CurrentOrderFragment>().firstOrNull { (it.viewModel.tripCardUiState.value as? BaseResponse.Success)?.data is CardTripState.TripCard }
}

/** The two buttons that the card shows for its trip. */
val CurrentOrderFragment.buttons: TripDualActionButtonInfo
    get() = ((viewModel.tripCardUiState.value as BaseResponse.Success).data as CardTripState.TripCard).tripCard.expandedData.dualActionButtonInfo!!

/** Clicks the enabled Compose element under [root] that shows [text]; false while there is none. */
fun clickText(root: View?, text: String): Boolean {
    // Collects the Compose roots in the subtree; the first branch stops at a root, so views inside
    // a root are not searched again.
    fun roots(v: View?): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    // getAllSemanticsNodes(true) reads the merged tree, so a child's text counts for its clickable
    // parent; the first node with OnClick, no Disabled and an equal Text entry wins.
    val node = roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.firstOrNull { n ->
        n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Disabled) && n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
    } ?: return false
    // Returns what the click action reports, and false when it has no action, so callers inside
    // await try again.
    return node.config[SemanticsActions.OnClick].action?.invoke() ?: false
}
