package snackbar

/** Missing from the tree, written from its callers: a snack bar to show, stamped with the time it was asked for. */
data class SnackBarStatus(val show: Boolean, val time: Long)
