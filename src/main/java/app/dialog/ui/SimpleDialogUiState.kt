package app.dialog.ui

/**
 * A null in any field stops the dialog from drawing anything.
 */
data class SimpleDialogUiState(
    val title: Int?,
    val description: Int?,
    val icon: Int?
)
