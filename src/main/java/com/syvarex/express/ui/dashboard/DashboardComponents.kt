/*
 * Builds the Compose pieces of a dashboard screen: a profile header with avatar, level badge and a
 * link to user details, a two-column rejection summary, a support button, club list rows, a logout
 * dialog, dividers and a version label. Each composable takes ready-made UI state or strings plus
 * click lambdas. None keeps state of its own beyond remembered interaction sources. The
 * button-like pieces share one pattern: remember a MutableInteractionSource, derive a button state
 * from it with rememberButtonState, pass that state to dashboardButtonInteraction, and give the
 * same source to clickable, so the styling and the click read one stream of interactions. Two
 * LazyListScope extensions let a lazy list insert dividers as separate items.
 */
package com.syvarex.express.ui.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.syvarex.express.R
import com.syvarex.express.ui.component.*
import com.syvarex.express.ui.designsystem.*

@Composable
fun DashboardInformationComponent(
    informationUIState: DashboardBikerInformationUIState,
    modifier: Modifier = Modifier,
    onProfileClicked: () -> Unit
) {
    // The avatar sits at the start edge. The column beside it takes all remaining width, so a long
    // name is shortened rather than pushing the profile button out of the row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The state holds a color resource id, not a color. When it is null the ring border is
        // drawn transparent, so the avatar keeps the same size and inset with or without a level.
        val bikerLevelBadgeColor =
            informationUIState.bikerScoreBadgeColor?.let { id -> colorResource(id = id) } ?: Color.Transparent
        // A null URL becomes an empty string so the image call always gets a String. The avatar
        // painter set below as both placeholder and error image is what shows until or unless a
        // real image loads.
        CircularImageWithOverlay(
            informationUIState.bikerImageUrl.orEmpty(),
            informationUIState.bikerScoreGemId,
            bikerLevelBadgeColor
        )
        Spacer(modifier = Modifier.width(PaddingM))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The weight inside this inner row gives the name only the width left after the
                // button. With one line and ellipsis overflow, a long name is cut off with an
                // ellipsis instead of wrapping.
                PersianText(
                    text = informationUIState.bikerName,
                    modifier = Modifier.weight(1f),
                    color = color_text_header,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = headline6Emphasize
                )
                Spacer(modifier = Modifier.width(PaddingS))

                ProfileInfoButton(
                    Alignment.CenterVertically,
                    onProfileClicked
                )

            }
            // The level caption is composed only when a name is present, so no empty line is
            // reserved when it is null.
            informationUIState.bikerScoreLevelName?.let {
                PersianText(
                    text = it,
                    color = color_text_caption,
                    style = caption
                )

            }
        }
    }
}

/**
 * Declared on RowScope, so it can only be called inside a Row. The caller passes its own vertical
 * alignment for the button's content.
 */
@Composable
private fun RowScope.ProfileInfoButton(
    verticalAlignment: Alignment.Vertical,
    onProfileClicked: () -> Unit
) {

    // The source is remembered so the same instance survives recomposition. That one instance
    // feeds both the derived button state and clickable, which keeps the styling in step with real
    // presses on this button.
    val interactionSource = remember { MutableInteractionSource() }
    val buttonState = interactionSource.rememberButtonState()
    Row(
        modifier = Modifier
            .height(ProfileInfoButtonHeight)
            .dashboardButtonInteraction(
                buttonState,
                cornerRadius = CornerRadius,
                color = color_secondary
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = color_secondary.copy(alpha = 0.12f)),
                onClick = onProfileClicked
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {

        Spacer(modifier = Modifier.width(PaddingXS))
        PersianText(
            text = stringResource(id = R.string.user_information),
            color = color_secondary,
            style = captionEmphasize
        )
        Spacer(modifier = Modifier.width(PaddingXS))
        Icon(
            painter = painterResource(id = R.drawable.ic_left_20),
            contentDescription = stringResource(id = R.string.biker_information_ct),
            modifier = Modifier.size(IconSize),
            tint = color_secondary
        )
    }
}

/**
 * Stacks three layers in one square of ProfileImageSize: a circular border ring in the badge
 * color, the photo inset inside it, and an optional level gem pinned to a corner.
 */
@Composable
fun CircularImageWithOverlay(
    bikerImage: String,
    scoreGemId: Int?,
    badgeColor: Color
) {
    Box(
        modifier = Modifier
            .size(ProfileImageSize),
        contentAlignment = Alignment.TopStart
    ) {

        // The ring is a 2dp circular border drawn on a box of the full image size, so it traces
        // the outer edge of the square.
        Box(
            modifier = Modifier
                .size(ProfileImageSize)
                .border(
                    BorderStroke(2.dp, badgeColor),
                    CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // The photo is circle-cropped by the request transformation and also clipped to a
            // circle. The PaddingXS applied before the clip shrinks it inside the 2dp ring, so the
            // ring stays visible around it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data = bikerImage)
                    .crossfade(true)
                    .transformations(CircleCropTransformation())
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = null,
                placeholder = painterResource(id = R.mipmap.avatar),
                error = painterResource(id = R.mipmap.avatar),
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(ProfileImageSize)
                    .padding(PaddingXS)
                    .clip(CircleShape)
            )
        }

        // The gem is drawn only when an id is given. BottomEnd follows layout direction, so in a
        // right-to-left layout the gem sits at the bottom left.
        scoreGemId?.let { imageId ->
            BikerLevelIcon(imageId, Modifier.align(Alignment.BottomEnd))
        }
    }
}

/**
 * Shows two equal-width columns split by a short divider. The current rejection percent is drawn
 * in the dark alert color when isExceeded is true and in the light success color otherwise. The
 * limit is always drawn in the header text color. Both values arrive as preformatted strings.
 */
@Composable
fun DashboardRejection(rejectionUIState: DashboardBikerRejectionUIState, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRadius),
        elevation = RejectionCardElevation
    ) {
        // The white background is clipped to the same corner radius as the card, so its corners
        // match the card shape.
        val backgroundColor = Color.White
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(CornerRadius))
                .background(backgroundColor)
                .padding(
                    horizontal = PaddingXS,
                    vertical = PaddingS
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DashboardRejectionItem(
                Modifier.weight(1f),
                rejectionUIState.currentRejectionPercent,
                stringResource(
                    id = R.string
                        .rejection_yourRejectionPercentage_title
                ),
                if (rejectionUIState.isExceeded) {
                    color_alert_dark
                } else {
                    color_success_light
                }
            )
            // The divider gets an explicit height and width so it renders as a short vertical bar
            // between the two columns, not a full-width line.
            Divider(
                modifier = Modifier
                    .height(RejectionDividerHeight)
                    .width(RejectionDividerWidth)
            )
            DashboardRejectionItem(
                Modifier.weight(1f),
                rejectionUIState.limitRejectionPercent,
                stringResource(
                    id = R.string
                        .rejection_rejectionLimitPercentage_title
                ),
                color_text_header
            )
        }
    }
}

/**
 * Lays out the column left-to-right whatever the surrounding direction is. The value is shown
 * above its title, centred.
 */
@Composable
fun DashboardRejectionItem(modifier: Modifier, value: String, title: String, color: Color) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The fixed height keeps the two values on the same line across both columns, whatever
            // their text.
            PersianText(
                text = value,
                modifier = Modifier.height(RejectionTextHeight),
                color = color,
                style = headline5
            )
            PersianText(
                text = title,
                color = color_text_header,
                style = overline
            )


        }
    }
}

/**
 * Wraps a single support button that takes the full row width through weight(1f).
 */
@Composable
fun DashboardEntryToSupport(
    modifier: Modifier = Modifier,
    onSupportClicked: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The source is created here and handed down, so the button uses the caller's instance for
        // both its state and its click.
        val interactionSource = remember { MutableInteractionSource() }
        DashboardButton(
            Modifier.weight(1f),
            painterResource(id = R.drawable.svg_dashboard_support),
            stringResource(id = R.string.support),
            interactionSource,
            onSupportClicked
        )
    }
}

/**
 * The source passed in must be the one given to clickable below, because the derived button state
 * reads from it. The onSupportClicked parameter is simply the click handler for whatever button
 * this is.
 */
@Composable
fun DashboardButton(
    modifier: Modifier,
    icon: Painter,
    name: String,
    interactionSource: MutableInteractionSource,
    onSupportClicked: () -> Unit
) {
    val buttonState = interactionSource.rememberButtonState()
    // The background styling and clickable come before padding(PaddingM), so the styled and
    // clickable area includes the padding around the icon and label.
    Column(
        modifier = modifier
            .dashboardButtonInteraction(
                buttonState,
                CornerRadius,
                color_support_background,
                1f
            )
            .clickable(
                interactionSource,
                ripple(
                    color = color_secondary.copy(alpha = 0.12f)
                ),
                onClick = onSupportClicked
            )
            .padding(PaddingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = icon,
            contentDescription = stringResource(id = R.string.dashboard_button_icon_ctd),
            modifier = Modifier.size(IconSize)
        )
        Spacer(modifier = Modifier.height(SupportButtonItemsSpace))
        PersianText(
            text = name,
            color = color_text_header,
            style = captionEmphasize
        )
    }
}

/**
 * Lays out a leading icon, a title with an optional experimental tag, and an optional subtitle. A
 * weighted spacer then pushes an optional count badge and a trailing arrow to the end edge.
 */
@Composable
fun DashboardClubRow(
    modifier: Modifier = Modifier,
    data: DashboardBikerRowUIState,
    onClicked: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val buttonState = interactionSource.rememberButtonState()
    // clickable is applied before fillMaxWidth and the padding, so the whole padded row responds
    // to taps with the default ripple.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClicked
            )
            .fillMaxWidth()
            .dashboardButtonInteraction(buttonState, color = Color.White, enableAlpha = 1f)
            .padding(
                horizontal = PaddingL,
                vertical = PaddingL
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = data.icon),
            contentDescription = "list row leading icon",
            modifier = Modifier
                .size(IconSize)
        )
        HorizontalLargeSpacer()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                PersianText(
                    text = data.title,
                    color = color_text_header,
                    style = captionEmphasize
                )

                // When the row is marked experimental, a small rounded pill with a localized label
                // follows the title after a small gap.
                if (data.isExperimental) {

                    HorizontalSmallSpacer()

                    Box(
                        modifier = Modifier
                            .background(
                                color = color_support_background,
                                shape = RoundedCornerShape(ExpCornerRadius)
                            )
                            .padding(horizontal = ExpPadding),
                        contentAlignment = Alignment.TopStart
                    ) {

                        PersianText(
                            text = stringResource(id = R.string.dashboard_score_experimental),
                            color = color_secondary_dark,
                            style = overline
                        )
                    }

                }
            }

            // The subtitle line is composed only when a subtitle exists, so rows without one are
            // shorter.
            if (data.subtitle != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    PersianText(
                        text = data.subtitle,
                        color = color_text_caption,
                        style = caption
                    )
                }
            }
        }
        // This weighted spacer absorbs all free width, so the badge and arrow sit at the end edge
        // however short the title is.
        Spacer(modifier = Modifier.weight(1f))
        // The badge is a filled circle of ClubBadgeSize with white text. The text has the same
        // fixed height as the circle and a superscript baseline shift, which lifts small digits
        // inside it.
        if (data.badge != null) {

            Box(
                modifier = Modifier
                    .background(
                        color_club_badge,
                        CircleShape
                    )
                    .size(ClubBadgeSize),
                contentAlignment = Alignment.Center
            ) {
                PersianText(
                    text = data.badge,
                    modifier = Modifier.height(ClubBadgeSize),
                    color = Color.White,
                    style = overline.copy(
                        fontSize = BadgeFontSize,
                        baselineShift = BaselineShift.Superscript
                    )
                )
            }
            // The extra small gap before the arrow is added only when a badge is shown.
            HorizontalExtraSmallSpacer()
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_left_20),
            contentDescription = stringResource(id = R.string.biker_information_ctd),
            modifier = Modifier.size(TrailingIconSize),
            tint = color_club_trailing_icon
        )
    }
}

/**
 * Draws a full-screen tinted backdrop with a centred white card. Tapping the backdrop or Cancel
 * calls onClose. Only the logout button calls onClicked.
 */
@Composable
fun DashboardLogoutModal(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onClicked: () -> Unit
) {

    val interactionSource = remember { MutableInteractionSource() }
    // The backdrop is clickable with no indication, so a tap outside the card closes the dialog
    // without a visible ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color_logout_dialog_background)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClose
            ),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            // Consumes clicks so tapping the dialog itself does not close it
            modifier = Modifier
                .wrapContentSize()
                .padding(PaddingL)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { }
                ),
            shape = RoundedCornerShape(CornerRadius),
            color = Color.White
        ) {

            // The inner box adds PaddingXL around the content and fills the card's width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingXL),
                contentAlignment = Alignment.TopStart
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PersianText(
                        text = stringResource(id = R.string.dashboard_logout_title),
                        modifier = Modifier.fillMaxWidth(),
                        style = bodyE
                    )
                    // SpacerXXL separates the title from the image and, below, the image from the
                    // body text.
                    VerticalCustomSpacer(SpacerXXL)
                    Image(
                        painter = painterResource(id = R.mipmap.ic_logout),
                        contentDescription = "logout image",
                        modifier = Modifier.size(LogoutDialogImageSize),
                        contentScale = ContentScale.Fit
                    )
                    VerticalCustomSpacer(SpacerXXL)
                    PersianText(
                        text = stringResource(id = R.string.dashboard_logout_content),
                        modifier = Modifier.fillMaxWidth(),
                        style = caption
                    )
                    VerticalXLargeSpacer()
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weighted spacer pushes both buttons to the end edge, with Cancel
                        // placed before Logout.
                        Spacer(modifier = Modifier.weight(1f))
                        LogoutDialogButton(
                            text = stringResource(id = R.string.cancel),
                            onClicked = onClose
                        )
                        HorizontalLargeSpacer()
                        LogoutDialogButton(
                            text = stringResource(id = R.string.logout),
                            color = color_club_badge,
                            onClicked = onClicked
                        )
                    }
                }
            }

        }
    }

}

/**
 * Text button on a white dialog background. The label uses color_carbon unless a color is passed,
 * as the logout action does.
 */
@Composable
fun LogoutDialogButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = color_carbon,
    onClicked: () -> Unit
) {

    val interactionSource = remember { MutableInteractionSource() }
    val buttonState = interactionSource.rememberButtonState()
    Box(
        modifier = Modifier
            .height(LogoutButtonHeight)
            .dashboardButtonInteraction(
                buttonState,
                CornerRadius,
                color = Color.White
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClicked
            ),
        contentAlignment = Alignment.Center
    ) {
        // FontWeight(600) makes the caption semi-bold, and the horizontal padding gives the
        // fixed-height box its width around the text.
        PersianText(
            text = text,
            modifier = Modifier.padding(horizontal = PaddingS),
            color = color,
            style = caption.copy(
                fontWeight = FontWeight(600),
            )
        )
    }
}

/**
 * Uses the dashboard's divider color and section thickness, so section breaks look the same
 * everywhere.
 */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        color = color_divider,
        thickness = DashboardSectionDividerThickness
    )

}

/**
 * Adds the section divider as its own lazy item, so callers place it between item groups in a lazy
 * list.
 */
fun LazyListScope.dashboardSectionDivider() {
    item {
        SectionDivider()
    }
}

/**
 * Shows a level icon inside a white elevated circle of IconSize. The BoxScope receiver restricts
 * it to Box content, where the caller aligns it.
 */
@Composable
fun BoxScope.BikerLevelIcon(
    levelIconId: Int,
    modifier: Modifier = Modifier
) {
    Card(
        modifier
            .size(IconSize)
            .wrapContentSize(Alignment.BottomEnd),
        CircleShape,
        backgroundColor = Color.White,
        elevation = CardElevation
    ) {
        Image(
            painter = painterResource(levelIconId),
            contentDescription = null,
            modifier = modifier.padding(PaddingXS)
        )
    }
}

@Composable
fun VersionText() {
    // The label is aligned to the end edge of a full-width column with horizontal padding, so it
    // sits at the trailing side of the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = PaddingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The version number is passed as a format argument to a localized string resource.
        PersianText(
            text = stringResource(id = R.string.version, "4.6.1.1"),
            modifier = Modifier
                .align(Alignment.End)
                .padding(vertical = PaddingL),
            color = color_club_trailing_icon,
            style = overline
        )
    }
}

/**
 * When visible is false, no item is added at all, so the list gains neither a divider nor empty
 * space.
 */
fun LazyListScope.itemsDivider(visible: Boolean) {
    if (visible) {
        item {
            Divider(modifier = Modifier.background(color_divider))
        }
    }
}

/**
 * Renders the header on a device frame with sample state, using resource ids for the gem icon and
 * badge color, inside the app's compose settings wrapper.
 */
@Preview(device = Devices.PIXEL, showSystemUi = true)
@Composable
private fun PreviewDashboardHeaderComponent() {
    val state = DashboardBikerInformationUIState(
        bikerImageUrl = "",
        bikerName = "fjsjd fkasdf hadf ad adff",
        bikerScoreGemId = R.drawable.svg_score_gem_normal,
        bikerScoreBadgeColor = R.color.bikerScore_silverBiker,
        bikerScoreLevelName = "سطح پایه"
    )
    ExpressComposeSettings {
        DashboardInformationComponent(informationUIState = state) {
        }
    }
}

@Preview
@Composable
private fun PreviewDashboardRejection() {
    ExpressComposeSettings {

    }
}
@Preview
@Composable
private fun PreviewDashboardEntryToSupportAndEarning() {
    ExpressComposeSettings {

    }
}
@Preview
@Composable
private fun PreviewDashboardRow() {
    ExpressComposeSettings {

    }
}
@Preview
@Composable
private fun PreviewDashboardRowSimple() {
    ExpressComposeSettings {

    }
}
@Preview
@Composable
private fun PreviewVersionText() {
    ExpressComposeSettings {

    }
}
@Preview
@Composable
private fun PreviewLogoutDialog() {
    ExpressComposeSettings {

    }
}
