/*
 * Shows the screen a biker sees before the authentication flow starts. It has a title, a subtitle
 * with the video length, an illustration, an optional numbered list of considerations and a
 * confirm button. AuthenticationInformScreen wraps the stateless AuthenticationInformContent and
 * puts a permission check in front of the button's click. When permissions are missing, a local
 * remembered flag shows a camera and microphone permission dialog instead of starting the flow.
 * Every way of closing the dialog clears that flag. Only its primary button goes on to request
 * permissions.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.authentication.domain.model.BikerAuthenticationState
import com.syvarex.express.ui.component.ExpressButtonContainer
import com.syvarex.express.ui.component.ExpressPrimaryTextButton
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.body2Emphasize
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_carbon_dark
import com.syvarex.express.ui.designsystem.headline5Emphasize

/**
 * Stateful entry point. It owns only the dialog-visibility flag and passes the other callbacks on
 * to the content and the dialog.
 */
@Composable
fun AuthenticationInformScreen(
    authenticationUiState: BikerAuthenticationState.ShouldPass,
    onStartAuthenticationFlow: () -> Unit,
    hasRequiredPermissions: () -> Boolean,
    requestPermissions: () -> Unit
) {

    // Kept with remember, not rememberSaveable, so the flag survives recomposition but resets to
    // false when the composition is recreated, for example on a configuration change.
    var shouldShowDialog by remember { mutableStateOf(false) }

    AuthenticationInformContent(
        modifier = Modifier
            .fillMaxSize(),
        authenticationUiState = authenticationUiState,
        onStartAuthenticationFlow = {
            if (hasRequiredPermissions()) {
                // hasRequiredPermissions is called on each click rather than once during
                // composition. This means a permission granted or revoked after the screen
                // appeared is seen on the next tap.
                onStartAuthenticationFlow()
            } else {
                // Setting the flag triggers recomposition, which shows the dialog below instead of
                // starting the flow.
                shouldShowDialog = true
            }
        }
    )

    if (shouldShowDialog) {
        // All four callbacks hide the dialog. The primary one also calls requestPermissions, after
        // clearing the flag. The flow is not started from here, so the user has to tap the confirm
        // button again.
        CameraAndMicrophonePermissionDialog(
            onCloseButtonClicked = {
                shouldShowDialog = false
            },
            onPrimaryButtonClicked = {
                shouldShowDialog = false
                requestPermissions()
            },
            onSecondaryButtonClicked = {
                shouldShowDialog = false
            },
            onDismissRequest = {
                shouldShowDialog = false
            }
        )
    }
}

/**
 * Stateless layout. It reads only videoTimeSeconds and considerations from the state and reports
 * the button click through onStartAuthenticationFlow.
 */
@Composable
fun AuthenticationInformContent(
    modifier: Modifier = Modifier,
    authenticationUiState: BikerAuthenticationState.ShouldPass,
    onStartAuthenticationFlow: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1F) gives this column all the height the button container does not use, which
        // keeps the button at the bottom of the screen.
        Column(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(60.dp))

            Text(
                text = stringResource(R.string.authentication_informScreen_title),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                color = color_carbon,
                style = headline5Emphasize
            )

            // videoTimeSeconds is converted to a string and passed as the format argument of the
            // subtitle resource. A value of 30 becomes "30" inside the text.
            PersianText(
                text = stringResource(
                    R.string.authentication_informScreen_subtitle,
                    authenticationUiState.videoTimeSeconds.toString()
                ),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 28.dp,
                    end = 16.dp,
                ),
                color = color_carbon_dark,
                style = body2,
            )

            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .size(160.dp),
                painter = painterResource(
                    id = R.drawable.svg_authentication_inform,
                ),
                contentDescription = null,
            )

            // An empty list hides the whole section, including its heading and spacers, not just
            // the items.
            if (authenticationUiState.considerations.isNotEmpty()) {
                AuthenticationConsideration(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .wrapContentHeight(),
                    considerations = authenticationUiState.considerations
                )
            }
        }
        // Placed outside the weighted column, so the button stays visible below the content.
        ExpressButtonContainer {
            ExpressPrimaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.authentication_informScreen_confirmButtonText),
                onClick = onStartAuthenticationFlow
            )
        }
    }
}

/**
 * Lays out a heading followed by one line per entry, in list order.
 */
@Composable
fun AuthenticationConsideration(
    modifier: Modifier = Modifier,
    considerations: List<String>
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.authentication_informScreen_considerationsTitle),
            color = color_carbon,
            style = body2Emphasize,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Numbering starts at one from the list index: ["a", "b"] renders "1. a" and "2. b".
        // Duplicate entries are shown again with their own numbers.
        considerations.forEachIndexed { index, consideration ->
            PersianText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = "${index + 1}. $consideration",
                color = color_carbon,
                style = body2
            )
        }
    }
}
