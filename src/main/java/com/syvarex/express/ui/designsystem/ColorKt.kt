/*
 * Defines the app's fixed color palette as top-level Compose Color constants, each built from a
 * 0xAARRGGBB literal whose first byte is alpha. Most are fully opaque (0xFF). The text header,
 * caption, divider and club trailing-icon colors share the base tone 13141F at different alphas,
 * and the logout dialog background is translucent black.
 */
@file:JvmName("ColorKt")

package com.syvarex.express.ui.designsystem

import androidx.compose.ui.graphics.Color

val color_surface = Color(0xFFF9FAFB)
val color_surface_light = Color(0xFFFFFFFF)
val color_surface_dark = Color(0xFFF2F4F5)
val color_carbon = Color(0xFF3A3D42)
val color_carbon_dark = Color(0xFF181B1F)
val color_carbon_light = Color(0xFF797C83)
val color_primary = Color(0xFFE20074)
val color_primary_dark = Color(0xFFBC0060)
val color_primary_light = Color(0xFFFF66BF)
val color_secondary = Color(0xFF575EFF)
val color_secondary_light = Color(0xFFA0A7FF)
val color_secondary_dark = Color(0xFF1927BC)
val color_success = Color(0xFF00D170)
val color_success_dark = Color(0xFF22A958)
val color_success_light = Color(0xFF00843D)
val color_info = Color(0xFF006AD7)
val color_info_dark = Color(0xFF005CBB)
val color_info_light = Color(0xFF2C84DF)
val color_alert = Color(0xFFBD272D)
val color_alert_dark = Color(0xFFA60006)
val color_alert_light = Color(0xFFE0484D)
val color_attention = Color(0xFFE0A906)
val color_attention_dark = Color(0xFFCC8800)
val color_attention_light = Color(0xFFEBC247)
val color_inActive_light = Color(0xFFD2D4D6)
val color_inActive_dark = Color(0xFF9C9FA3)
val color_background_grey = Color(0xFFF8F9FB)
val color_rate = Color(0xFFFFCE00)
val color_badge = Color(0xFFF0543C)
val color_neutrals_carbon_grey = Color(0xFF404040)
/**
 * Alpha 0xE5 is 229 of 255, about 90% opacity; the caption below uses 0x99, about 60%.
 */
val color_text_header = Color(0xE513141F)
val color_text_caption = Color(0x9913141F)
/**
 * Alpha 0x0D is 13 of 255, about 5%, so the divider is only a faint tint over whatever lies
 * beneath.
 */
val color_divider = Color(0x0D13141F)
val color_support_background = Color(0xFFF2F3FF)
val color_club_badge = Color(0xFFE01D1D)
val color_club_trailing_icon = Color(0x5713141F)
/**
 * Alpha 0x66 is 102 of 255, or 40% black, so anything drawn under it stays partly visible.
 */
val color_logout_dialog_background = Color(0x66000000)
val warning_color = Color(0xFFAA5A00)
