/*
 * Snack bar message, its creation time in milliseconds, and a visibility flag.
 */
package app.sync2

data class ProfileImageSnackBarStatus(val message: e8.SnackBarMessage,val time:Long, val showMessage: Boolean)
