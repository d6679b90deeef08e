/*
 * Draws a checkbox as an icon button that shows one of two drawables, keeping no state of its own.
 * The caller holds the checked value and must pass back whatever `onCheckedChange` reports, or the
 * image never changes. The preview shows this by keeping the value in remembered state.
 */
package com.syvarex.express.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.R

@Composable
fun CustomCheckbox(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Each click reports the opposite of the current `checked` value, so passing `true` makes the
    // callback get `false`.
    IconButton(
        onClick = { onCheckedChange(!checked) },
        modifier = modifier,
    ) {
        if (checked) {
            Image(
                painter = painterResource(id = R.drawable.svg_selected_tick),
                contentDescription = "Checked",
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.svg_place_holder_tick),
                contentDescription = "Unchecked",
            )
        }
    }
}
@Preview
@Composable
private fun CustomCheckboxPreview() {
    // Remembered so the toggled value survives recomposition of the preview.
    val tickChecked = remember { mutableStateOf(false) }
    val modifier = Modifier
        .padding(4.dp)
        .size(20.dp)
    CustomCheckbox(modifier = modifier, checked = tickChecked.value, onCheckedChange = { tickChecked.value = !tickChecked.value })
}
