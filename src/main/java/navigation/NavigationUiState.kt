package navigation

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen): the chat screen's pending navigation. [event]
 * is the route to open, null when none is pending.
 */
data class NavigationUiState(val event: String? = null)
