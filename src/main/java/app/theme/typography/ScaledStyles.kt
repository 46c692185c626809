package app.theme.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme.withTitleFont

// The text styles DalteNo scales by role: titles take the app's title font, the rest are scaled as the app's body
// text (text.scaledTextStyle).
@Composable fun scaledTitleStyle(style: TextStyle): TextStyle = withTitleFont(style)
@Composable fun scaledSubtitleStyle(style: TextStyle): TextStyle = withTitleFont(style)
@Composable fun scaledWordStyle(style: TextStyle): TextStyle = text.scaledTextStyle(style)
@Composable fun scaledSentenceStyle(style: TextStyle): TextStyle = text.scaledTextStyle(style)
@Composable fun scaledTranslationStyle(style: TextStyle): TextStyle = text.scaledTextStyle(style)
