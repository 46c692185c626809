package app.ui.text

import androidx.compose.ui.text.TextStyle
import app.text.withDigitFont

/** The style for numbers: the given style in the digits font. */
fun numberTextStyle(style: TextStyle): TextStyle = style.withDigitFont()
