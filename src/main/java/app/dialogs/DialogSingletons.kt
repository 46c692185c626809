// Written from its one caller, app.ui.DialogContentLambda (kind 2): the header above the live-score texts. Nothing is
// given to it, so it draws nothing of its own.
package app.dialogs

import androidx.compose.runtime.Composable

object DialogSingletons {
    val header: @Composable () -> Unit = {}
}
