package home

import app.home.HomeTab

/**
 * Written from its callers, ui8.ComposeLambda's last kind (another build's home list): the home list's items; and
 * conversation SuspendLambdaContinuation kind 23 (as app.home.HomeUiState): the home screen's tabs.
 */
data class HomeUiState(val items: List<Any?> = emptyList(), val tabs: List<HomeTab> = HomeTab.entries)
