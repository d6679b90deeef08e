/*
 * Defines the app's text styles as top-level TextStyle values and gathers eleven of them into a
 * Material Typography. Every style sets a weight, a size, a line height, a negative baseline shift
 * and a single font file, and turns font padding off. Most sizes come as a regular style plus an
 * Emphasize twin. The twin keeps the same size and line height but takes a heavier weight and the
 * bold file. A few button and caption styles add an underline instead.
 */
package com.syvarex.express.ui.designsystem

import androidx.compose.material.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.syvarex.express.R

/**
 * Declares one file at normal weight. It is used only as the typography's default family, while
 * each style below builds its own FontFamily from one file.
 */
private val iranSanse = FontFamily(
    Font(R.font.iransansmobile, weight = FontWeight.Normal)
)

/**
 * Sets 48sp text on a 64sp line, a ratio of about 1.33. With includeFontPadding false, the line
 * box follows this lineHeight without the font's extra top and bottom padding. The negative
 * BaselineShift places glyphs lower than the normal baseline.
 */
val headline3 = TextStyle(
    fontWeight = FontWeight(400),
    fontSize = 48.sp,
    lineHeight = 64.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Keeps the same size and line height as headline3, so swapping the two does not move surrounding
 * layout. Font() gets no weight here, so the bold file is declared as normal weight and
 * FontWeight(700) is matched against that declaration.
 */
val headline3Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 48.sp,
    lineHeight = 64.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Sets 34sp on a 40sp line, a tighter ratio (about 1.18) than headline3's 48/64.
 */
val headline4 = TextStyle(
    fontWeight = FontWeight(400),
    fontSize = 34.sp,
    lineHeight = 40.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val headline4Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 34.sp,
    lineHeight = 40.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Sets 24sp on a 32sp line, which returns to the 4:3 ratio of headline3.
 */
val headline5 = TextStyle(
    fontWeight = FontWeight(400),
    fontSize = 24.sp,
    lineHeight = 32.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val headline5Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 24.sp,
    lineHeight = 32.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Unlike the regular headlines above, this one uses weight 500 and the medium file. It is what the
 * typography's h6 slot receives.
 */
val headline6 = TextStyle(
    fontWeight = FontWeight(500),
    fontSize = 20.sp,
    lineHeight = 28.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_medium)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val headline6Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 20.sp,
    lineHeight = 28.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Repeats body1's values exactly (18sp/28sp, weight 400, regular file). The two are separate
 * objects, so editing one does not change the other.
 */
val subtitle1 = TextStyle(
    fontWeight = FontWeight(400),
    fontSize = 18.sp,
    lineHeight = 28.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val subtitle1Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 18.sp,
    lineHeight = 28.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Mirrors body2's 16sp/24sp metrics, but at weight 500 with the medium file.
 */
val subtitle2 = TextStyle(
    fontWeight = FontWeight(500),
    fontSize = 16.sp,
    lineHeight = 24.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_medium)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val subtitle2Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 16.sp,
    lineHeight = 24.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val body1 = TextStyle(
    fontWeight = FontWeight(400),
    fontSize = 18.sp,
    lineHeight = 28.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Sits between body1 and body1Emphasize: weight 600 with the medium file, at the same 18sp/28sp
 * metrics.
 */
val bodyE = TextStyle(
    fontWeight = FontWeight(600),
    fontSize = 18.sp,
    lineHeight = 28.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_medium)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val body1Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 18.sp,
    lineHeight = 28.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Sets 16sp on a 24sp line, a 1.5 ratio. body2, subtitle2 and the 16sp buttons all share these
 * metrics.
 */
val body2 = TextStyle(
    fontWeight = FontWeight(400),
    fontSize = 16.sp,
    lineHeight = 24.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val body2Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 16.sp,
    lineHeight = 24.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Fills the typography's button slot with 18sp on a 22sp line. That is far tighter than body1's
 * 28sp at the same size, so a one-line label takes less height. Weight 700 is paired here with the
 * medium file.
 */
val button18 = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 18.sp,
    lineHeight = 22.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_medium)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)

)

/**
 * Keeps button18's 22sp line height, adds an underline, and uses weight 500 with the medium file.
 */
val button18Underline = TextStyle(
    fontWeight = FontWeight(500),
    fontSize = 18.sp,
    lineHeight = 22.sp,
    baselineShift = BaselineShift(-0.2f),
    textDecoration = TextDecoration.Underline,
    fontFamily = FontFamily(Font(R.font.iransansmobile_medium)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val button16 = TextStyle(
    fontWeight = FontWeight(500),
    fontSize = 16.sp,
    lineHeight = 24.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_medium)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Matches button16's metrics, moving to weight 700 and the bold file.
 */
val button16Emphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 16.sp,
    lineHeight = 24.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Unlike button18Underline, this underlined 16sp variant uses the bold file with weight 500.
 */
val button16Underline = TextStyle(
    fontWeight = FontWeight(500),
    fontSize = 16.sp,
    lineHeight = 24.sp,
    baselineShift = BaselineShift(-0.2f),
    textDecoration = TextDecoration.Underline,
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Sets 14sp on a 20sp line. Its Emphasize twin moves to weight 500 and the medium file rather than
 * 700 and bold.
 */
val caption = TextStyle(
    fontWeight = FontWeight(400),
    fontSize = 14.sp,
    lineHeight = 20.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val captionEmphasize = TextStyle(
    fontWeight = FontWeight(500),
    fontSize = 14.sp,
    lineHeight = 20.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_medium)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Shares caption's 14sp/20sp metrics, adds an underline, and uses the bold file at weight 500.
 */
val button14Underline = TextStyle(
    fontWeight = FontWeight(500),
    fontSize = 14.sp,
    lineHeight = 20.sp,
    baselineShift = BaselineShift(-0.2f),
    textDecoration = TextDecoration.Underline,
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The smallest style, 12sp on a 16sp line, keeps the same 4:3 ratio as headline3.
 */
val overline = TextStyle(
    fontWeight = FontWeight(400),
    fontSize = 12.sp,
    lineHeight = 16.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

val overlineEmphasize = TextStyle(
    fontWeight = FontWeight(700),
    fontSize = 12.sp,
    lineHeight = 16.sp,
    baselineShift = BaselineShift(-0.2f),
    fontFamily = FontFamily(Font(R.font.iransansmobile_bold)),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Only the listed styles fill Material slots; the Emphasize, underline and bodyE variants stay
 * standalone values. Material applies defaultFontFamily only to styles that lack a family. Every
 * style passed here names its own, so iranSanse reaches only the slots left to Material's
 * defaults, such as h1 and h2.
 */
val ExpressTypography = Typography(
    defaultFontFamily = iranSanse,
    h3 = headline3,
    h4 = headline4,
    h5 = headline5,
    h6 = headline6,
    subtitle1 = subtitle1,
    subtitle2 = subtitle2,
    body1 = body1,
    body2 = body2,
    button = button18,
    caption = caption,
    overline = overline
)
