/*
 * Builds a camera step for authentication: a square live camera preview with everything outside a
 * centered circle dimmed, a circular progress indicator on top, and a row under it showing a name
 * label and a seconds value. AuthCameraComponent stacks CameraPreview, ClippedOverlay and the
 * indicator in one Box, so later children draw over earlier ones. The caller owns the
 * LifecycleCameraController. CameraPreview binds it to the current lifecycle owner when its view
 * is created. Progress and time text come from the caller and are only displayed here.
 */
package com.syvarex.express.ui.authentication.presentation

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.syvarex.express.R
import com.syvarex.express.ui.component.ExpressComposeSettings
import com.syvarex.express.ui.component.PersianText
import com.syvarex.express.ui.designsystem.body2
import com.syvarex.express.ui.designsystem.color_carbon
import com.syvarex.express.ui.designsystem.color_primary
import com.syvarex.express.ui.designsystem.color_surface

@Preview
@Composable
fun previewAuthCameraComponent() {
    val context = LocalContext.current
    // remember keeps a single controller across recompositions of the preview, rather than
    // building a new one each time.
    val controller = remember {
        LifecycleCameraController(context).apply {
            setEnabledUseCases(CameraController.VIDEO_CAPTURE)
        }
    }
    ExpressComposeSettings {
        AuthCameraComponent(
            modifier = Modifier,
            controller = controller,
            bikerName = "اسم بایکر",
            progress = 0.5f,
            timeInSeconds = "5"
        )
    }
}

@Composable
fun AuthCameraComponent(
    modifier: Modifier = Modifier,
    controller: LifecycleCameraController,
    bikerName: String,
    progress: Float,
    timeInSeconds: String
) {

    // Only an exact 0f picks carbon; 0.5f or even 0.01f gives primary. This color applies only to
    // the time and seconds labels, while the indicator always uses primary.
    val color = if (progress == 0f) color_carbon else color_primary

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // aspectRatio(1f) after fillMaxWidth makes the height equal the width. ClippedOverlay
        // sizes its circle from width alone, so this square shape keeps the circle inside the box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RectangleShape)
                .padding(4.dp)
        ) {
            // Draw order matters: the preview is at the bottom, the overlay dims it, and the
            // indicator is drawn last so nothing covers it.
            CameraPreview(controller = controller)
            ClippedOverlay()
            // The 10.dp padding matches the overlay's 10.dp inset, so the indicator's ring roughly
            // follows the edge of the clear circle.
            CircularProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp),
                color = color_primary,
                backgroundColor = color_surface
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PersianText(
                text = stringResource(
                    R.string.authentication_videoRecordScreen_bikerName,
                    bikerName
                ), color = color_carbon, style = body2
            )
            // The weighted spacer takes the leftover width, pushing the time and the seconds label
            // to the row's far end.
            Spacer(modifier = Modifier.weight(1f))
            PersianText(
                text = timeInSeconds,
                color = color,
                style = body2
            )
            Spacer(modifier = Modifier.width(4.dp))
            PersianText(
                text = stringResource(R.string.authentication_videoRecordScreen_seconds),
                color = color,
                style = body2
            )
        }
    }
}

@Composable
fun CameraPreview(
    controller: LifecycleCameraController,
    modifier: Modifier = Modifier
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Converts 4.dp to whole pixels at the current density. For example, a density of 2.75 gives
    // 11f, which becomes 11 after the truncating toInt.
    val padding = LocalDensity.current.run { 4.dp.toPx().toInt() }
    val layout = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ).apply {
        setMargins(padding, padding, padding, padding)
    }
    Box(
        modifier
            .fillMaxSize()
            .padding(4.dp)
    ) {
        // The factory runs only when the PreviewView is created. The controller is attached and
        // bound there, and there is no update block.
        AndroidView(
            factory = { context ->
                PreviewView(context).apply {
                    this.controller = controller
                    // Binding makes the camera follow the composition's lifecycle owner, opening
                    // and closing with it.
                    controller.bindToLifecycle(lifecycleOwner)
                    this.layoutParams = layout
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

// Dims everything outside a centered circle.
@Composable
fun ClippedOverlay() {
    Canvas(modifier = Modifier.fillMaxSize()) {
        val path = Path()
        // The radius is half the width minus 10.dp. For example, a width of 300px at a density of
        // 3 gives 150 − 30 = 120px around the canvas center.
        val inflateAmount = 10.dp.toPx()
        path.addOval(
            Rect(
                center = Offset(size.width / 2, size.height / 2),
                radius = (size.width / 2) - inflateAmount
            )
        )
        // ClipOp.Difference allows drawing only outside the oval, so the translucent black rect
        // shades everything except the circle.
        clipPath(path, clipOp = ClipOp.Difference) {
            drawRect(color = Color(0x39000000))
        }
    }
}
