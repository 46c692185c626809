package app.snackbar

/** A snackbar message to show ([messageRes]) and when it was raised, so a repeat within a few seconds keeps it. */
data class SnackState(
    val messageRes: Int,
    val shownAt: Long = System.currentTimeMillis(),
)
