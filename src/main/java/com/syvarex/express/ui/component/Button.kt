package com.syvarex.express.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCardOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syvarex.express.R
import com.syvarex.express.ui.designsystem.button18
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_light
import com.syvarex.express.ui.designsystem.color_inActive_light
import com.syvarex.express.ui.designsystem.color_primary
import com.syvarex.express.ui.designsystem.color_surface_dark
import com.syvarex.express.ui.designsystem.color_surface_light
import com.syvarex.express.ui.designsystem.roundedCornerShape_6dp

/**
 * Standard primary bordered button.
 *
 * It shows [text] inside a transparent bordered button. The event
 * registered for user interaction is [onClick].
 *
 * @param modifier modifies its representation.
 * @param text the text on the button
 * @param textColor the text color
 * @param borderColor the border color
 * @param borderSize the size of the border
 * @param paddingValues padding values for the container of the contents
 * @param textStyle style of the text
 * @param onClick callbacks to be triggered when the user interacts with the button
 */
@Composable
fun ExpressOutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = color_carbon,
    borderColor: Color = color_carbon,
    borderSize: Dp = 1.dp,
    paddingValues: PaddingValues = PaddingValues(8.dp),
    textStyle: TextStyle = button18,
    onClick: () -> Unit
) {
    // OutlinedButton supplies its own transparent background, ripple, minimum size and disabled
    // handling. Only the border, shape and padding are overridden here.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = BorderStroke(borderSize, borderColor),
        shape = roundedCornerShape_6dp,
        contentPadding = paddingValues
    ) {
        Text(
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * Full-width container for buttons on a surface-colored background.
 *
 * It shows [content] content on the container.
 *
 * @param modifier modifies its representation.
 * @param contentPadding padding aside from the content
 * @param content content to be rendered inside the container
 */
@Composable
fun ExpressButtonContainer(
    modifier: Modifier = Modifier,
    contentPadding: Dp = 16.dp,
    content: @Composable () -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so the container is always full width.
    // A caller width constraint given earlier in the chain still limits it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = color_surface_light
    ) {
        // contentPadding is applied on all four sides, inside the surface color, so the padding
        // area shows the surface background.
        Box(
            modifier = Modifier
                .padding(contentPadding)
        ) {
            content()
        }
    }
}

/**
 * Primary button.
 *
 * It shows [text] inside a bordered button with a background. The event
 * registered for user interaction is [onClick].
 *
 * @param onClick callbacks to be triggered when the user interacts with the button
 * @param modifier modifies its representation.
 * @param enabled controls the enabled state of the button. When false, this button will not be clickable
 * @param contentPadding padding values for the container of the contents
 * @param text the text on the button
 * @param textStyle style of the text
 * @param contentColor the text color
 * @param disabledContentColor the text color to be used, when then component is disabled
 * @param backgroundColor the container color
 * @param disabledBackgroundColor the background color to be used, when then component is disabled
 * @param borderColor the border color
 * @param disabledBorderColor the border color to be used, when then component is disabled
 */
@Composable
fun ExpressPrimaryTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String,
    textStyle: TextStyle = button18,
    contentColor: Color = color_surface_light,
    disabledContentColor: Color = color_carbon_light,
    backgroundColor: Color = color_primary,
    disabledBackgroundColor: Color = color_inActive_light,
    borderColor: Color = color_primary,
    disabledBorderColor: Color = color_surface_dark
) {
    // clip comes before clickable so the press ripple is confined to the rounded shape.
    Box(
        modifier
            .clip(roundedCornerShape_6dp)
            .background(if (enabled) backgroundColor else disabledBackgroundColor, roundedCornerShape_6dp)
            .border(1.dp, if (enabled) borderColor else disabledBorderColor)
            .height(48.dp)
            .clickable(enabled = enabled) {
                if (enabled) {
                    onClick()
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // fillMaxSize makes the text take the whole 48 dp box minus contentPadding, so
        // contentAlignment has no effect on it. Horizontal centering comes from textAlign, and the
        // text sits at the top of the padded area.
        Text(
            text = text,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            color = if (enabled) contentColor else disabledContentColor,
            style = textStyle,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Primary button that shows its remaining time.
 *
 * It shows [text] inside a button whose remaining-time bar shrinks over
 * [durationMillis]. The event registered for user interaction is [onClick].
 *
 * @param onClick callbacks to be triggered when the user interacts with the button
 * @param modifier modifies its representation.
 * @param contentPadding padding values for the container of the contents
 * @param text the text on the button
 * @param textStyle style of the text
 * @param contentColor the text color
 * @param backgroundColor the container color
 * @param surfaceColor the color of the remaining-time bar
 * @param durationMillis duration in milliseconds as calculation basis
 * @param remainingRatio the starting ratio of the remaining time in relation to the total. The default value is 1
 */
@Composable
fun ExpressProgressingPrimaryTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String,
    textStyle: TextStyle = button18,
    contentColor: Color = color_surface_light,
    backgroundColor: Color = color_carbon.copy(alpha = 0.24f).compositeOver(color_primary),
    surfaceColor: Color = color_primary,
    durationMillis: Int = 180000,
    remainingRatio: Float = 1f
) {
    // The Animatable is remembered without a key, so it keeps its value across recompositions. A
    // later change to remainingRatio is ignored once the button is in the composition.
    val progress = remember { Animatable(remainingRatio) }

    // Keyed on durationMillis only. A new duration restarts the animation from the bar's current
    // value, not from remainingRatio. The tween's duration covers only the part still remaining,
    // so with remainingRatio 0.5 and 10000 ms the bar goes from half to empty in 10 s.
    LaunchedEffect(durationMillis) {
        progress.animateTo(0f, animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing))
    }

    // progress.value is read inside the draw block, so each animation frame only triggers a
    // redraw, not a recomposition of this button.
    Box(
        modifier
            .clip(roundedCornerShape_6dp)
            .background(backgroundColor, roundedCornerShape_6dp)
            .height(48.dp)
            .drawWithContent {
                // The bar width is the remaining fraction of the full width. For example, a 300 px
                // wide button at value 0.5 gets a 150 px bar.
                val progressWidth = progress.value * size.width
                // Draw coordinates are not mirrored for right-to-left layouts, so the bar always
                // starts at the left edge and shrinks toward it.
                clipRect(left = 0f, top = 0f, right = progressWidth, bottom = size.height) {
                    this@drawWithContent.drawRect(surfaceColor)
                }
                // The content is drawn after the bar so the text stays on top of it instead of
                // being covered.
                this@drawWithContent.drawContent()
            }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize(),
            color = contentColor,
            style = textStyle,
            textAlign = TextAlign.Center
        )
    }
}

@Preview(showBackground = true, group = "ExpressButton")
@Composable
private fun PreviewOutlineButton() {
    // Uses every default except text, showing the standard carbon border and text color.
    ExpressOutlineButton(
        text = stringResource(R.string.understood),
        onClick = {},
    )
}

@Preview(showBackground = true, group = "ExpressButton")
@Composable
private fun PreviewExpressButtonContainer() {
    val contentSize = 36
    ExpressButtonContainer(
        content = {
            Icon(
                imageVector = Icons.Default.CreditCardOff,
                contentDescription = stringResource(id = R.string.contentDescription_show_previous_page),
                modifier = Modifier.size(contentSize.dp)
            )
        }
    )
}

@Preview(showBackground = true, group = "ExpressButton")
@Composable
private fun PreviewExpressButtonContainer2() {
    val contentSize = 36
    ExpressButtonContainer(
        content = {
            Icon(
                imageVector = Icons.Default.CreditCardOff,
                contentDescription = stringResource(id = R.string.contentDescription_show_previous_page),
                modifier = Modifier.size(contentSize.dp)
            )
        }
    )
}

@Preview(showBackground = true, group = "ExpressButton")
@Composable
private fun PreviewExpressPrimaryTextButton() {
    ExpressPrimaryTextButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
        text = "برچسب"
    )
}

@Preview(showBackground = true, group = "ExpressButton")
@Composable
private fun PreviewExpressProgressingPrimaryTextButton() {
    // Starts at half the bar, so the preview shows a partly elapsed timer shrinking over 10 s.
    ExpressProgressingPrimaryTextButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
        text = "برچسب",
        durationMillis = 10000,
        remainingRatio = 0.5f
    )
}
