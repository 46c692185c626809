// MultiCaseCoroutine kind 12 (another build's save of the played level) on this build's games hub view model, which
// keeps no level id and no game record DAO: the hub's state under the holder name the kind reads, and no level id, so
// the kind saves nothing here. Waits beside MultiCaseCoroutine (GameViewModel is not built yet).
package app.coroutine

import app.database.GameDaoImpl
import app.game.GameViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal val GameViewModel.uiHolder get() = this
internal val GameViewModel.state get() = uiState
internal val GameViewModel.levelId: StateFlow<Int?> get() = MutableStateFlow(null)
internal val GameViewModel.gameDao: GameDaoImpl? get() = null
