package app.gamestate

import androidx.lifecycle.ViewModel
import app.continuation2.MissionRepository
import app.continuation2.StoreController

/** The view model that ServiceFactory case 31 builds from these dependencies; nothing in the tree reads a member of it. */
class GameStateRepository(
    private val storeController: StoreController,
    private val missionRepository: MissionRepository,
) : ViewModel()
