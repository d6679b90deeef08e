package com.syvarex.express.ui.order.presentation.orderdetail.presentation

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews in light and dark mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class PreviewUiModes

/** Previews at the default and a large font scale. */
@Preview(name = "Font 1x", fontScale = 1f, showBackground = true)
@Preview(name = "Font 1.5x", fontScale = 1.5f, showBackground = true)
annotation class PreviewFontScales

/** Previews on a phone and a tablet. */
@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
@Preview(name = "Tablet", device = Devices.TABLET, showBackground = true)
annotation class PreviewDevices
