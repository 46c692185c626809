package theme

import app.content.ArmanContent

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen): the chat screen's theme state. [theme] is the
 * Arman level whose style (chat colours) and doodle the screen draws; null when no theme is set.
 */
data class ThemeUiState(val theme: ArmanContent.Level2? = null)
