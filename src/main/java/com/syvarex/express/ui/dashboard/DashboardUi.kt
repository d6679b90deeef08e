package com.syvarex.express.ui.dashboard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.designsystem.BackButton
import com.syvarex.express.ui.designsystem.CardElevation
import com.syvarex.express.ui.designsystem.PaddingL
import com.syvarex.express.ui.designsystem.PaddingM
import com.syvarex.express.ui.designsystem.PaddingS
import com.syvarex.express.ui.designsystem.verticalMediumSpacer

@Composable
internal fun Dashboard(
    dashboardUiState: DashboardUiState,
    questUiState: DashboardBikerRowUIState?,
    messageBoxUiState: DashboardBikerRowUIState?,
    onDashboardCloseClicked: () -> Unit,
    onProfileClicked: () -> Unit,
    onEarningClicked: () -> Unit,
    onSupportClicked: () -> Unit,
    onClubClicked: (String) -> Unit,
    onQuestClicked: () -> Unit,
    onMessageBoxClicked: () -> Unit,
    onLogoutClicked: () -> Unit,
    onTrainingHubClicked: (String) -> Unit,
) {
    val listState: LazyListState = rememberLazyListState()
    // True once the list has been scrolled away from its very top.
    val showDivider = remember {
        // derivedStateOf only notifies readers when the Boolean flips. Scrolling within the list
        // then does not recompose the header on every pixel, only when crossing the top.
        derivedStateOf {
            val firstVisibleItemIndex: Int = listState.firstVisibleItemIndex
            // Both checks are needed. At index 0 with a partial scroll the offset is positive.
            // Past the first item the offset can be 0 while the index is above 0.
            firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        state = listState,
        content = remember(
            dashboardUiState, showDivider,
            onProfileClicked, onDashboardCloseClicked, onSupportClicked,
            onEarningClicked, onClubClicked, questUiState, onQuestClicked,
            messageBoxUiState, onMessageBoxClicked, onTrainingHubClicked, onLogoutClicked
        ) {
            {
                // This must be the first call so the sticky header is pinned above every other
                // item.
                dashboardProfileSticky(
                    dashboardUiState = dashboardUiState,
                    showDivider = showDivider.value,
                    onProfileClicked = onProfileClicked,
                    onDashboardCloseClicked = onDashboardCloseClicked
                )
                // Rejection, support and earning are non-null in DashboardUiState, so these rows
                // are always present.
                rejectionItem(dashboardUiState.rejection)
                verticalMediumSpacer()
                supportItem(onSupportClicked = onSupportClicked)
                verticalMediumSpacer()
                earningItem(
                    earningUiState = dashboardUiState.earning,
                    onEarningClicked = onEarningClicked
                )
                dashboardSectionDivider()
                dashboardClubItem(
                    dashboardUiState = dashboardUiState,
                    onClubClicked = onClubClicked
                )
                // A divider is drawn only when both the club row and the quest row will appear. If
                // either is null, the neighbouring section divider alone separates the groups.
                itemsDivider(dashboardUiState.club != null && questUiState != null)
                questItem(
                    questUIState = questUiState,
                    onQuestClicked = onQuestClicked
                )
                dashboardSectionDivider()
                messageBoxItem(
                    messageBoxUiState = messageBoxUiState,
                    onMessageBoxClicked = onMessageBoxClicked
                )
                // This divider is drawn only if both the message box and training hub rows are
                // present, matching the null checks in messageBoxItem and trainingHubItem.
                itemsDivider(messageBoxUiState != null && dashboardUiState.trainingHub != null)
                trainingHubItem(
                    trainingHubUiState = dashboardUiState.trainingHub,
                    onTrainingHubClicked = onTrainingHubClicked
                )
                dashboardSectionDivider()
                logoutItem(
                    logoutUiItem = dashboardUiState.logout,
                    onLogoutClicked = onLogoutClicked
                )
                versionItem()
            }
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.dashboardProfileSticky(
    dashboardUiState: DashboardUiState,
    showDivider: Boolean,
    onProfileClicked: () -> Unit,
    onDashboardCloseClicked: () -> Unit
) {
    // The elevation is 0 at the very top and CardElevation once the list is scrolled, so a shadow
    // separates the pinned header from the content beneath it.
    stickyHeader {
        Surface(
            elevation = if (showDivider) CardElevation else 0.dp
        ) {
            Column {
                DashboardHeader(
                    dashboardUiState = dashboardUiState,
                    onDashboardCloseClicked = onDashboardCloseClicked,
                    onProfileClicked = onProfileClicked,
                )
            }
        }
    }
}

/**
 * This always adds one item, with horizontal and vertical padding around the rejection content.
 */
private fun LazyListScope.rejectionItem(rejectionUiState: DashboardBikerRejectionUIState) {
    item {
        DashboardRejection(
            data = rejectionUiState,
            modifier = Modifier.padding(horizontal = PaddingL, vertical = PaddingM)
        )
    }
}

private fun LazyListScope.supportItem(
    onSupportClicked: () -> Unit
) {
    item {
        DashboardEntryToSupport(
            modifier = Modifier.padding(horizontal = PaddingL),
            onSupportClicked = onSupportClicked
        )
    }
}

private fun LazyListScope.earningItem(
    earningUiState: DashboardBikerRowUIState,
    onEarningClicked: () -> Unit
) {
    item {
        DashboardClubRow(
            state = earningUiState,
            onClick = onEarningClicked
        )
    }
}

private fun LazyListScope.messageBoxItem(
    messageBoxUiState: DashboardBikerRowUIState?,
    onMessageBoxClicked: () -> Unit
) {
    // When the message box state is null, no item is emitted at all, so the list has no empty slot
    // for it.
    if (messageBoxUiState != null) {
        item {
            DashboardClubRow(
                state = messageBoxUiState,
                onClick = onMessageBoxClicked
            )
        }
    }
}

private fun LazyListScope.questItem(
    questUIState: DashboardBikerRowUIState?,
    onQuestClicked: () -> Unit
) {
    // When quest is null, no item is emitted.
    if (questUIState != null) {
        item {
            DashboardClubRow(
                state = questUIState,
                onClick = onQuestClicked
            )
        }
    }
}

private fun LazyListScope.dashboardClubItem(
    dashboardUiState: DashboardUiState,
    onClubClicked: (String) -> Unit
) {
    item {
        // Unlike quest and message box, the item slot is always added here, and it stays empty
        // when club is null. That keeps an item in the list even without a club row.
        dashboardUiState.club?.let { dashboardBikerRowUIState ->
            val uiState = dashboardBikerRowUIState.withPointSuffix()
            // The click lambda is remembered against the club state and callback, so
            // DashboardClubRow gets a stable instance across recompositions unless one of them
            // changes.
            val onClick = remember(dashboardUiState.club, onClubClicked) {
                { dashboardBikerRowUIState.clubClickListener(onClubClicked) }
            }
            DashboardClubRow(
                state = uiState,
                onClick = onClick
            )
        }
    }
}

private fun LazyListScope.trainingHubItem(
    trainingHubUiState: DashboardBikerRowUIState?,
    onTrainingHubClicked: (String) -> Unit
) {
    if (trainingHubUiState != null) {
        item {
            val uiState = trainingHubUiState
            // The callback is remembered by both uiState and onTrainingHubClicked, so it is
            // rebuilt only when one of them changes.
            val onClick = remember(uiState, onTrainingHubClicked) {
                { with(uiState) { trainingHubClickListener(onTrainingHubClicked) } }
            }
            DashboardClubRow(
                state = trainingHubUiState,
                onClick = onClick
            )
        }
    }
}

private fun LazyListScope.logoutItem(
    logoutUiItem: DashboardBikerRowUIState,
    onLogoutClicked: () -> Unit
) {
    item {
        DashboardClubRow(
            state = logoutUiItem,
            onClick = onLogoutClicked
        )
    }
}

private fun LazyListScope.versionItem() {
    item {
        Version()
    }
}

@Composable
private fun DashboardBikerRowUIState.withPointSuffix() =
    this.copy(
        subtitle = "$subtitle ${stringResource(id = R.string.point)} ",
    )

/**
 * The header is a ColumnScope extension, so the back-button row and the information block stack
 * vertically inside the caller's Column.
 */
@Composable
private fun ColumnScope.DashboardHeader(
    dashboardUiState: DashboardUiState,
    onDashboardCloseClicked: () -> Unit,
    onProfileClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = PaddingL, vertical = PaddingS),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackButton(onClick = onDashboardCloseClicked)
    }

    // The top padding is 0 because the back-button row above already supplies vertical PaddingS.
    DashboardInformationComponent(
        model = dashboardUiState.information,
        modifier = Modifier.padding(start = PaddingL, top = 0.dp, end = PaddingL, bottom = PaddingM),
        onClick = { onProfileClicked() }
    )
}

/**
 * This preview shows only the header, with the other DashboardUiState fields left at their
 * defaults.
 */
@Preview
@Composable
private fun PreviewDashboardHeader() {
    val informationState = DashboardBikerInformationUIState(
        image = "",
        name = "نگار احمدی",
        resName = R.drawable.svg_score_gem_normal,
        colorRes = R.color.mapbox_blue,
        currentDashboardTitle = "سطح پایه"
    )

    ExpressComposeSettings {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DashboardHeader(
                dashboardUiState = DashboardUiState(information = informationState),
                onDashboardCloseClicked = {},
                onProfileClicked = {},
            )
        }
    }
}

/**
 * This preview fills every optional row, so both itemsDivider conditions are true and every
 * divider is shown.
 */
@Preview
@Composable
private fun PreviewDashboardScreen() {
    val informationState = DashboardBikerInformationUIState(
        image = "",
        name = "نگار احمدی",
        resName = R.drawable.svg_score_gem_normal,
        colorRes = R.color.mapbox_blue,
        currentDashboardTitle = "سطح پایه"
    )

    val rejection = DashboardBikerRejectionUIState(
        past = "٪۱۸",
        current = "٪۲۵",
        enable = false
    )

    val earning = DashboardBikerRowUIState(
        id = R.drawable.svg_dashboard_icon_wallet,
        title = "حسابداری",
        subtitle = "کارکرد امروز: ${
            NumberHelper.toPrice(
                26000
            )
        } تومان ",
    )

    val quest = DashboardBikerRowUIState(
        id = R.drawable.svg_dashboard_icon_rocket,
        title = "مأموریت‌های تشویقی",
        badge = "1",
    )

    val messageBox = DashboardBikerRowUIState(
        id = R.drawable.svg_dashboard_icon_message,
        title = "پیام‌ها",
        badge = "2",
    )

    val trainingHub = DashboardBikerRowUIState(
        id = R.drawable.svg_dashboard_icon_training_hub,
        title = "پیام‌ها",
        badge = null,
    )

    val club = DashboardBikerRowUIState(
        id = R.drawable.svg_dashboard_icon_club,
        title = "باشگاه جوایز همکاران",
        subtitle = NumberHelper.toSeparatedNumber(26000L),
        isHighlighted = true
    )

    val logout = DashboardBikerRowUIState(
        id = R.drawable.svg_dashboard_icon_logout,
        title = "خروج از حساب کاربری",
    )

    ExpressComposeSettings {
        Dashboard(
            dashboardUiState = DashboardUiState(
                information = informationState,
                rejection = rejection,
                earning = earning,
                club = club,
                trainingHub = trainingHub,
                logout = logout
            ),
            questUiState = quest,
            messageBoxUiState = messageBox,
            onDashboardCloseClicked = {},
            onProfileClicked = {},
            onEarningClicked = {},
            onSupportClicked = {},
            onClubClicked = {},
            onQuestClicked = {},
            onMessageBoxClicked = {},
            onLogoutClicked = {},
            onTrainingHubClicked = {}
        )
    }
}
