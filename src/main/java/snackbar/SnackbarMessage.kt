package snackbar

/**
 * Missing from the tree, written from its caller (app.chat2.ChatSnackbar): a chat snackbar message, [text] shown while
 * [visible].
 */
data class SnackbarMessage(val text: String, val visible: Boolean = true)
