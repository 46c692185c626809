package levels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Written from app.ui.compose2.ComposableLambda scene 8 (another build's level footer): the level progress its
 * next-level button advances (called by reflection as onNextLevelClick).
 */
class ProgressManager : ViewModel() {
    val level = MutableStateFlow(0)

    fun onNextLevelClick(): Job = viewModelScope.launch { level.update { it + 1 } }
}
