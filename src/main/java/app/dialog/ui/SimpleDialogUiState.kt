package app.dialog.ui

/**
 * A null in any field stops the dialog from drawing anything. The title and icon are resource ids, the description is
 * the text the route carries (its one caller, SuspendTask case 9, passes a purchase's message).
 */
data class SimpleDialogUiState(
    val title: Int?,
    val description: String?,
    val icon: Int?
)
