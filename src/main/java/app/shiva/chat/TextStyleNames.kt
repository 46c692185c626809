package app.shiva.chat

import androidx.compose.ui.text.TextStyle
import app.theme.withBodyFont
import app.theme.withTitleFont

// The text-style helpers in source form, as the word cards (app.quiz.ui.WordCards) wrap their styles: titles in the title
// font, the subtitle in the body font.
fun applyTitleLargeStyle(style: TextStyle): TextStyle = withTitleFont(style)

fun applyTitleSmallStyle(style: TextStyle): TextStyle = withTitleFont(style)

fun applySubtitleStyle(style: TextStyle): TextStyle = withBodyFont(style)
