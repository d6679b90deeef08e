/*
 * Wraps the back-arrow image in an IconButton, which supplies the touch target and ripple, and
 * passes the click straight to onClick; the content description lets screen readers announce it.
 */
package com.syvarex.express.ui.designsystem

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syvarex.express.R

/**
 * The back arrow that closes the current screen.
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Image(
            painter = painterResource(id = R.drawable.ic_back_arrow_20),
            contentDescription = stringResource(id = R.string.contentDescription_show_previous_page)
        )
    }
}
