package app.theme

import androidx.compose.ui.graphics.Color

/** The background of the chat-style message bubbles (white text on it). */
val BubbleColor = Color(0xFF5C6BC0)
