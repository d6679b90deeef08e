/*
 * Shows a full-screen authentication result page built from a ResultPresentationModel: a toolbar,
 * the model's icon, its title, a centred description and an outlined button. The icon and all text
 * except the toolbar heading come from the model, so the screen keeps no state of its own. The
 * button tap goes straight to the caller's onButtonClicked.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.ExpressOutlineButton
import com.syvarex.express.ui.component.ExpressToolbar
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body1Emphasize
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.button18
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_primary

@Composable
fun ResultScreen(resultPresentationModel: ResultPresentationModel, onButtonClicked: () -> Unit) {
    // Filling the screen and centring horizontally places the icon, title, description and button
    // in one centred column under the full-width toolbar.
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The heading is a fixed string resource, not a model field, so every result variant shows
        // the same toolbar text.
        ExpressToolbar(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.authentication_videoRecordScreen_toolbarText)
        )
        // A null contentDescription makes accessibility services skip the icon, so the title must
        // state the outcome. The 72dp top padding sets the icon apart from the toolbar, and its
        // size is fixed at 120dp.
        Image(
            painter = painterResource(id = resultPresentationModel.iconResId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 72.dp)
                .size(120.dp)
        )
        PersianText(
            text = resultPresentationModel.title,
            modifier = Modifier.padding(16.dp),
            color = color_carbon,
            style = body1Emphasize
        )
        // This has only horizontal padding, so the title's 16dp bottom padding alone sets the gap
        // above the description.
        PersianText(
            text = resultPresentationModel.description,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = color_carbon,
            textAlign = TextAlign.Center,
            style = body2
        )
        // wrapContentWidth lets the button size itself to its text rather than span the column.
        ExpressOutlineButton(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = 16.dp),
            text = resultPresentationModel.buttonText,
            textColor = color_primary,
            borderColor = color_primary,
            textStyle = button18,
            onClick = onButtonClicked
        )
    }
}

@Preview(device = Devices.PIXEL_4, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun NetworkResultScreenSuccessPreview() {
    ExpressComposeSettings {
        // The trailing empty lambda is onButtonClicked, so a tap does nothing in the preview.
        ResultScreen(
            resultPresentationModel = ResultPresentationModel.AuthenticationVideoUploadSuccess(
                title = "عکس با موفقیت بارگذاری شد.",
                description = "به محض شناسایی، نتیجه احراز هویت به صورت پیامکی به شما اطلاع داده خواهد شد",
                buttonText = "تأیید",
            )
        ) { }
    }
}

@Preview(device = Devices.PIXEL_4, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun NetworkResultScreenFailedPreview() {
    ExpressComposeSettings {
        // The cached-video-lost model supplies the error drawable, so this preview shows the
        // failure icon with sample text.
        ResultScreen(
            resultPresentationModel = ResultPresentationModel.AuthenticationCachedVideoLost(
                title = "اتصال اینترنت برقرار نیست.",
                description = "لطفاً اتصال اینترنت خود را بررسی کنید.",
                buttonText = "تأیید",
            )
        ) { }
    }
}
