/*
 * Draws a scrollable screen of NFC reasons from a flat list of NfcItem values, under a toolbar
 * with a back arrow. NfcListScreen wraps NfcListContent in ExpressComposeSettings, and
 * NfcListContent picks a composable for each item by its kind: section headers, sections of reason
 * rows and a call-with-support row. The items are laid out in list order, so the caller decides
 * how headers and sections are grouped by where it puts them. Taps never change state here; each
 * one is passed up through the three callbacks.
 */
package com.syvarex.express.ui.nfc.presentation.nfclist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.ExpressToolbar
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body1Emphasize
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.button18Underline
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_dark
import com.syvarex.express.ui.designsystem.color_surface_dark
import com.syvarex.express.ui.nfc.domain.model.NfcReason
import com.syvarex.express.ui.nfc.presentation.model.NfcItem

/**
 * Entry point for callers; it adds no layout of its own and passes every argument through
 * unchanged, with a full-size modifier.
 */
@androidx.compose.runtime.Composable
fun NfcListScreen(
    items: kotlin.collections.List<com.syvarex.express.ui.nfc.presentation.model.NfcItem>,
    onNfcReasonClicked: kotlin.Function1<com.syvarex.express.ui.nfc.domain.model.NfcReason, kotlin.Unit>,
    onCallWithSupport: kotlin.Function0<kotlin.Unit>,
    onNavigateBackClicked: kotlin.Function0<kotlin.Unit>
) {
    // Everything below is drawn inside ExpressComposeSettings, so any settings it provides also
    // apply to NfcListContent.
    ExpressComposeSettings {
        NfcListContent(
            modifier = Modifier.fillMaxSize(),
            items = items,
            onNfcReasonClicked = onNfcReasonClicked,
            onCallWithSupport = onCallWithSupport,
            onNavigateBackClicked = onNavigateBackClicked
        )
    }
}

/**
 * Takes the modifier from its caller, so it can be shown at sizes other than the full screen that
 * NfcListScreen requests.
 */
@androidx.compose.runtime.Composable
fun NfcListContent(
    modifier: androidx.compose.ui.Modifier,
    items: kotlin.collections.List<com.syvarex.express.ui.nfc.presentation.model.NfcItem>,
    onNfcReasonClicked: kotlin.Function1<com.syvarex.express.ui.nfc.domain.model.NfcReason, kotlin.Unit>,
    onCallWithSupport: kotlin.Function0<kotlin.Unit>,
    onNavigateBackClicked: kotlin.Function0<kotlin.Unit>
) {
    Surface(modifier = modifier) {
        // The whole column scrolls, toolbar included, because the toolbar is its first child
        // rather than sitting outside the scroll.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            ExpressToolbar(
                Modifier.fillMaxWidth(),
                stringResource(R.string.nfc_toolbar_title)
            ) {
                // The arrow is the only back control on this screen; with indication set to null a
                // press shows no ripple.
                Image(
                    painter = painterResource(R.drawable.ic_back_arrow_20),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onNavigateBackClicked() },
                    contentScale = ContentScale.None
                )
            }
            // Order matters: each item is drawn directly below the one before it, so a header only
            // sits above a section if it comes just before it in the list.
            for (item in items) {
                // Any NfcItem kind not matched below falls to the empty else branch and draws
                // nothing.
                when (item) {
                    // The whole full-width row is the tap target for onCallWithSupport, not just
                    // the icon or text.
                    NfcItem.CallWithSupport -> CallWithSupport(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onCallWithSupport() }
                    )

                    is NfcItem.NfcSection -> NfcReasonsSection(
                        modifier = Modifier.fillMaxWidth(),
                        section = item,
                        onNfcReasonClicked = onNfcReasonClicked
                    )

                    is NfcItem.NfcSectionHeader -> NfcSectionHeader(
                        modifier = Modifier.fillMaxWidth(),
                        header = item
                    )

                    else -> {}
                }
            }
        }
    }
}

/**
 * Adds 28dp above and 12dp below the title, which sets off each group from the rows before it.
 */
@androidx.compose.runtime.Composable
private fun NfcSectionHeader(
    modifier: androidx.compose.ui.Modifier,
    header: com.syvarex.express.ui.nfc.presentation.model.NfcItem.NfcSectionHeader
) {
    Row(
        modifier = modifier.padding(start = 24.dp, top = 28.dp, end = 24.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is optional; when it is null, both the image and its 12dp spacer are left out,
        // so the title starts at the 24dp padding.
        header.icon?.let { icon ->
            Image(
                painter = painterResource(icon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Title is a string resource id, resolved here in the current locale.
        PersianText(
            text = stringResource(header.title),
            color = color_carbon_dark,
            style = body1Emphasize
        )
    }
}

/**
 * Draws one row per reason, in list order, with dividers only between rows. For example, with
 * three reasons lastIndex is 2, so dividers follow indexes 0 and 1, giving two dividers. An empty
 * list draws an empty column.
 */
@androidx.compose.runtime.Composable
private fun NfcReasonsSection(
    modifier: androidx.compose.ui.Modifier,
    section: com.syvarex.express.ui.nfc.presentation.model.NfcItem.NfcSection,
    onNfcReasonClicked: kotlin.Function1<com.syvarex.express.ui.nfc.domain.model.NfcReason, kotlin.Unit>
) {
    Column(modifier = modifier) {
        section.items.forEachIndexed { index, item ->
            NfcReason(
                modifier = Modifier.fillMaxWidth(),
                reason = item,
                onClick = { reason -> onNfcReasonClicked(reason) }
            )
            // No divider after the last reason
            if (index != section.items.lastIndex) {
                // Divider is inset 24dp on both sides to line up with the 24dp row padding.
                Divider(
                    modifier = modifier.padding(horizontal = 24.dp),
                    color = color_surface_dark
                )
            }
        }
    }
}

/**
 * Reports the reason it was given back through onClick, so the caller receives the whole NfcReason
 * object rather than an index.
 */
@androidx.compose.runtime.Composable
private fun NfcReason(
    modifier: androidx.compose.ui.Modifier,
    reason: com.syvarex.express.ui.nfc.domain.model.NfcReason,
    onClick: kotlin.Function1<com.syvarex.express.ui.nfc.domain.model.NfcReason, kotlin.Unit>
) {
    // requiredHeight fixes each row at 48dp regardless of its text. Padding comes before clickable
    // in the chain, so the clickable area is the region inside the 24dp horizontal and 8dp
    // vertical padding.
    Row(
        modifier = modifier
            .requiredHeight(48.dp)
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick(reason) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getTitle takes the current Context, so the title is resolved when the row is composed.
        // weight(1f) gives the text all the width the arrow does not use, which pushes the arrow
        // to the end of the row. BaselineShift(0f) sets the baseline shift to zero, whatever body2
        // itself sets.
        PersianText(
            text = reason.getTitle(LocalContext.current),
            modifier = Modifier
                .padding(top = 4.dp, end = 8.dp, bottom = 4.dp)
                .weight(1f),
            color = color_carbon,
            style = body2.copy(baselineShift = BaselineShift(0f))
        )
        // Fixed arrow icon on every row; it has no tap handler of its own, so taps on it reach the
        // row's clickable.
        Image(
            painter = painterResource(R.drawable.ic_left_20),
            contentDescription = null
        )
    }
}

/**
 * Takes no callback itself; the caller makes the row clickable through the modifier it passes in.
 */
@androidx.compose.runtime.Composable
private fun CallWithSupport(modifier: androidx.compose.ui.Modifier) {
    // 24dp bottom padding leaves space below the row. The start padding here and on the icon adds
    // up to 20dp.
    Row(
        modifier = modifier.padding(start = 8.dp, bottom = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_call_24),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
        )
        // The underlined button style makes the text look like a link, although the tap is handled
        // by the row.
        PersianText(
            text = stringResource(R.string.nfc_callWithCustomer_title),
            style = button18Underline
        )
    }
}

/**
 * Preview only; it renders NfcListScreen with fixed sample data and callbacks that do nothing.
 */
@androidx.compose.ui.tooling.preview.Preview
@androidx.compose.runtime.Composable
private fun NfcScreenPreview() {
    // The sample covers each branch of the when: headers with and without an icon, sections of one
    // and of six reasons, and the call-with-support row. Some sample reasons pass a literal text
    // as the third argument and others a string resource id as the fourth, so getTitle is called
    // with both forms.
    NfcListScreen(
        items = listOf(
            NfcItem.NfcSectionHeader(R.string.nfc_generalSection_title),
            NfcItem.NfcSection(
                listOf(
                    NfcReason(
                        1L,
                        "1",
                        "\u0648\u0636\u0639\u06cc\u062a \u0633\u0641\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f",
                        null,
                        false
                    ),
                    NfcReason(
                        1L,
                        "1",
                        "\u0648\u0636\u0639\u06cc\u062a \u0633\u0641\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f",
                        null,
                        false
                    ),
                    NfcReason(
                        1L,
                        "1",
                        "\u0648\u0636\u0639\u06cc\u062a \u0633\u0641\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f",
                        null,
                        false
                    ),
                    NfcReason(
                        1L,
                        "1",
                        "\u0648\u0636\u0639\u06cc\u062a \u0633\u0641\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0645\u06cc\u200c\u06a9\u0646\u062f",
                        null,
                        false
                    ),
                    NfcReason(1L, "1", null, R.string.nfc_changePriorityToDeliver_reasonTitle, false),
                    NfcReason(1L, "1", null, R.string.nfc_changePriorityToPick_reasonTitle, false)
                )
            ),
            NfcItem.NfcSectionHeader(R.string.nfc_mapSection_title, R.drawable.ic_map_24),
            NfcItem.NfcSection(
                listOf(NfcReason(1L, "1", null, R.string.nfc_mapReport_reasonTitle, false))
            ),
            NfcItem.NfcSectionHeader(R.string.nfc_otherReasonSection_title),
            NfcItem.CallWithSupport
        ),
        onNfcReasonClicked = {},
        onCallWithSupport = {},
        onNavigateBackClicked = {}
    )
}
