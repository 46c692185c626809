package home

/** Written from its caller, ui8.ComposeLambda's last kind (another build's home list): the home list's items. */
data class HomeUiState(val items: List<Any?> = emptyList())
