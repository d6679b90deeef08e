/*
 * Wraps composable content in MaterialTheme, choosing between two private palettes built from
 * shared color tokens and pairing them with ExpressTypography and ExpressShapes; fractional alpha
 * constants follow.
 */
package com.syvarex.express.ui.designsystem

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val lightThemeColors = lightColors(
    primary = color_primary,
    primaryVariant = color_primary_dark,
    onPrimary = color_surface_light,
    secondary = color_secondary,
    secondaryVariant = color_secondary_dark,
    onSecondary = color_surface_light,
    error = color_alert,
    onError = color_surface_light,
    background = color_background_grey,
    onBackground = color_carbon,
    surface = color_surface,
    onSurface = color_carbon
)

/**
 * Assigns the same tokens as the light palette, so darkColors differs only in reporting isLight as
 * false through MaterialTheme.colors.
 */
private val darkThemeColors = darkColors(
    primary = color_primary,
    primaryVariant = color_primary_dark,
    onPrimary = color_surface_light,
    secondary = color_secondary,
    secondaryVariant = color_secondary_dark,
    onSecondary = color_surface_light,
    error = color_alert,
    onError = color_surface_light,
    background = color_background_grey,
    onBackground = color_carbon,
    surface = color_surface,
    onSurface = color_carbon
)

/**
 * isDarkTheme defaults to the system dark setting read during composition, so the palette follows
 * it unless a caller passes a value.
 */
@Composable
fun ExpressTheme(isDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    MaterialTheme(
        colors = if (isDarkTheme) darkThemeColors else lightThemeColors,
        typography = ExpressTypography,
        shapes = ExpressShapes,
        content = content
    )

/**
 * Each suffix gives the value in hundredths, so alpha_12 is 0.12.
 */
const val alpha_4 = .04f
const val alpha_6 = .06f
const val alpha_8 = .08f
const val alpha_12 = .12f
const val alpha_24 = .24f
