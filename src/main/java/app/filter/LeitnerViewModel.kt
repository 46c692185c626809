// Written from its caller, CoroutineActions kind 6 (another version's Leitner list): the list's view model with its
// state flow, whose visible flag the kind sets.
package app.filter

import kotlinx.coroutines.flow.MutableStateFlow

interface LeitnerViewModel {
    val stateFlow: MutableStateFlow<LeitnerListState>
}

data class LeitnerListState(val visible: Boolean)
