// Written from its callers (app.content.mapping.LevelObserverJob kind 15 clears it as its screen closes; the level
// step reads its level): the level a level screen shows.
package app.game

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LevelViewModel : ViewModel() {
    /** The level shown; null once the screen has closed. */
    val levelFlow = MutableStateFlow<Int?>(null)
}
