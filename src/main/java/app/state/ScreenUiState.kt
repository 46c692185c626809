// Written from its one caller, app.dialog.ui.SimpleDialogContent (kind 1): a screen's state, of which the top bar reads the title.
package app.state

data class ScreenUiState(val title: String)
