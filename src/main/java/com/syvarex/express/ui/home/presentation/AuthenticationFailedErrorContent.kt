/*
 * Draws a full-width strip in the alert colour with a white caption message padded by PaddingM; it
 * takes no parameters and has no click, so showing or hiding it is entirely up to its caller.
 */
package com.syvarex.express.ui.home.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syvarex.express.R
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.PaddingM
import com.syvarex.express.ui.designsystem.caption
import com.syvarex.express.ui.designsystem.color_alert

/**
 * Home's banner for an expired identity check; the authentication state collector shows and hides it.
 */
@Composable
fun AuthenticationFailedErrorContent() {
    // fillMaxWidth makes the colour band span the full width even for a short message.
    Surface(modifier = Modifier.fillMaxWidth(), color = color_alert) {
        PersianText(
            text = stringResource(R.string.fragment_home_DialogChangeStatusImpossible_AuthenticationDidNotCompletedDialogTitle),
            modifier = Modifier.padding(PaddingM),
            color = Color.White,
            style = caption
        )
    }
}
