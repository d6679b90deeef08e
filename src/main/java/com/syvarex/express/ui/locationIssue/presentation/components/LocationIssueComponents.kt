/*
 * Renders a white warning card that starts collapsed, opens its message by itself after a delay,
 * and toggles when the user taps the card. One remembered Boolean drives everything: the one-shot
 * timer sets it, the tap handler flips it, and both the arrow rotation and the message visibility
 * read it. The confirmation button stays visible in both states and only forwards to the caller's
 * callback, leaving the expanded flag alone. A preview shows the card filled from string
 * resources.
 */
package com.syvarex.express.ui.locationIssue.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.designsystem.HorizontalSmallSpacer
import com.syvarex.express.ui.designsystem.VerticalMediumSpacer
import com.syvarex.express.ui.designsystem.button16
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.captionEmphasize
import com.syvarex.express.ui.designsystem.CornerRadius
import com.syvarex.express.ui.designsystem.IconSizeS
import com.syvarex.express.ui.designsystem.PaddingS
import com.syvarex.express.ui.designsystem.warning_color
import kotlinx.coroutines.delay

/**
 * A card component to display a warning message that expands after a delay.
 *
 * @param title The message title
 * @param message The detailed message content, shown when expanded
 * @param buttonText The button label
 * @param initiallyExpandedDelay Delay before the card expands for the first time
 * @param onClick Callback when button is clicked
 */
@Composable
fun ExpandableMessageCard(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    buttonText: String,
    initiallyExpandedDelay: Long = 1000L,
    onClick: () -> Unit,
) {
    // Held with remember, so the flag survives recomposition but resets to false when the card
    // leaves and re-enters composition, which also restarts the timer below.
    var isExpanded by remember { mutableStateOf(false) }

    // Handle initial expansion
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once per entry into composition, so a later change to
        // initiallyExpandedDelay does not restart it; a zero or negative delay returns at once and
        // the card opens on first frame.
        delay(initiallyExpandedDelay)
        // This fires whatever the user did meanwhile: a card opened and closed again before the
        // default 1000 ms pass is reopened here.
        isExpanded = true
    }

    // Animation values
    val targetAngle = if (isExpanded) 180f else 0f
    // A toggle during the 400 ms tween retargets from the current angle, so the arrow turns
    // smoothly to 180 degrees (pointing up) when open and back to 0 when closed.
    val rotationState by animateFloatAsState(
        targetValue = targetAngle,
        animationSpec = tween(durationMillis = 400),
    )

    // Order matters: clip comes before background so the white fill takes the rounded corners, and
    // padding comes before clickable, so taps within PaddingS of the edge fall outside the toggle
    // area.
    Column(
        modifier =
            modifier
                .fillMaxWidth(0.8f)
                .clip(RoundedCornerShape(CornerRadius))
                .background(Color.White)
                .padding(PaddingS)
                .clickable { isExpanded = !isExpanded },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header with warning icon and title
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // This row takes the width left after the arrow icon, and the title's own weight
            // inside it makes a long title ellipsize on one line instead of pushing the arrow out.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Warning icon
                Icon(
                    painter = painterResource(R.drawable.baseline_warning_amber_24),
                    contentDescription = stringResource(R.string.warning_icon),
                    modifier = Modifier.size(IconSizeS),
                    tint = warning_color,
                )

                HorizontalSmallSpacer()

                // Title text
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = captionEmphasize,
                )
            }

            // Animated expand/collapse icon
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down_16),
                contentDescription = stringResource(R.string.expand_collapse),
                modifier = Modifier
                    .size(IconSizeS)
                    .rotate(rotationState),
            )
        }

        // Animated message content
        AnimatedVisibility(visible = isExpanded) {
            // The spacer sits inside AnimatedVisibility so the gap above the message appears and
            // disappears with it, leaving no blank space when collapsed.
            VerticalMediumSpacer()
            Text(
                text = message,
                color = Color.DarkGray,
                style = caption,
            )
        }

        // Confirmation button
        VerticalMediumSpacer()
        // The button handles its own press, so tapping it calls onClick without also toggling the
        // card.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(CornerRadius),
        ) {
            Text(
                text = buttonText,
                style = button16,
            )
        }
    }
}

@Preview
@Composable
fun ExpandableMessageCardPreview(modifier: Modifier = Modifier) {
    ExpressComposeSettings {
        ExpandableMessageCard(
            title = stringResource(R.string.there_is_a_problem_updating_location),
            message = stringResource(R.string.description_issues_location),
            buttonText = "I understand",
            onClick = {},
        )
    }
}
