/*
 * Wraps Text so every string goes through NumberHelper.toPersianNumber before display, keeping
 * Text's other parameters. A maxLines of Int.MAX_VALUE with Clip means there is no line limit
 * unless the caller sets one.
 */
package com.syvarex.express.ui.component

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.syvarex.express.helper.NumberHelper

/**
 * Text whose Latin digits are shown as Persian digits. Callers give the style as [style] or as
 * [fontStyle]; the latter wins when both are given.
 */
@Composable
fun PersianText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    fontStyle: TextStyle = style,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    // Only fontStyle reaches Text. Because it defaults to style, a caller that passes style alone
    // still gets it, while style is ignored once fontStyle is given.
    Text(
        text = NumberHelper.toPersianNumber(text),
        modifier = modifier,
        color = color,
        style = fontStyle,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines
    )
}
