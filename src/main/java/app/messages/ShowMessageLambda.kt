package app.messages

import app.ui6.SnackBarMessage

/** Shows a snackbar message (ActionCoroutine kind 27: the card-number-copied message). */
fun interface ShowMessageLambda {
    operator fun invoke(message: SnackBarMessage)
}
