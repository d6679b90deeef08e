/*
 * Renders an expandable card that warns about a GPS issue. Its button runs
 * ManualLocationSelectionAction, which moves the home fragment's navigation to manual location
 * selection.
 */
package com.syvarex.express.ui.home.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvarex.express.R
import com.syvarex.express.ui.locationIssue.presentation.components.ExpandableMessageCard

@Composable
internal fun GpsIssueCard(fragment: HomeFragment) {
    ExpandableMessageCard(
        title = stringResource(id = R.string.gps_issue_title),
        message = stringResource(id = R.string.gps_issue_description),
        buttonText = stringResource(id = R.string.manual_location_button_text),
        onClick = ManualLocationSelectionAction(fragment)
    )
}
