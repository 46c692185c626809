package app.gamestate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuation2.MissionRepository
import app.continuation2.StoreController
import app.course.GameMission
import kotlinx.coroutines.launch

/** The view model that ServiceFactory case 31 builds from these dependencies: game_mission's missions, and collecting one's gems. */
class GameStateRepository(
    private val storeController: StoreController,
    private val missionRepository: MissionRepository,
) : ViewModel() {
    val missions = missionRepository.missionFlow

    fun consume(mission: GameMission) {
        viewModelScope.launch { missionRepository.consumeGems(mission) }
    }
}
