package app.ui6

/** The look of a status snackbar. */
enum class SnackbarType { SUCCESS, ALERT }
