package app.ui.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Written from its one caller (FetchContinuation kind 11): the request shown while its deferred is awaited, else null. */
class ScopeState {
    val activeRequest: MutableState<ScopeRequest?> = mutableStateOf(null)
}
