package app.norsario

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Written from its one caller, app.content.mapping.LevelObserverJob (kind 26): the play screen's state. */
class NorsarioPlayViewModel : ViewModel() {
    val uiState = MutableStateFlow(NorsarioPlayUiState())
}

data class NorsarioPlayUiState(val selectedIndex: Int = 0)
