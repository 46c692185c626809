package app.text

import androidx.compose.ui.text.TextStyle
import app.fonts.AppFonts

/** The style in the app's font (the family of the app typography). */
fun TextStyle.withAppFont(): TextStyle = copy(fontFamily = AppFonts.typography.material.body1.fontFamily)

/** The style in the digits font (the app's single-face family). */
fun TextStyle.withDigitFont(): TextStyle = copy(fontFamily = AppFonts.plainFontFamily.family)
