package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import app.fonts.AppFonts

// The text-style helpers the screens wrap their styles in: titles take AppFonts' weighted family, body text its plain one;
// medium and bold set the weight; the locale direction lets the text's own script pick its direction.
fun withTitleFont(style: TextStyle): TextStyle = style.copy(fontFamily = AppFonts.weightedFontFamily.family)

fun withBodyFont(style: TextStyle): TextStyle = style.copy(fontFamily = AppFonts.plainFontFamily.family)

fun withMediumFont(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Medium)

fun withBoldFont(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)

fun withLocaleDirection(style: TextStyle): TextStyle = style.copy(textDirection = TextDirection.Content)

/** The content colour (onBackground) at the given alpha. */
@Composable fun contentColorWithAlpha(alpha: Float): Color = MaterialTheme.colors.onBackground.copy(alpha = alpha)

/** A settings row's title: subtitle1 in the title font. */
@Composable fun settingTitleStyle(): TextStyle = withTitleFont(MaterialTheme.typography.subtitle1)
