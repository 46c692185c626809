package app.ui6

/**
 * Missing from the tree, written from its callers (ComposeUiUtils' message effect, ProfileScreens.NavHostScreen): a
 * message to show, as a string resource or, when that is null, as plain text.
 */
data class SnackbarMessage(val message: String? = null, val messageRes: Int? = null) {
    /** What the message effect keys its display on: the message itself. */
    val key: Any get() = this
}
