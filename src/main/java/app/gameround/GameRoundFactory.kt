package app.gameround

import androidx.lifecycle.ViewModel
import app.continuation2.StoreController

/** The view model that ServiceFactory case 35 builds from these dependencies; nothing in the tree reads a member of it. */
class GameRoundFactory(
    private val storeController: StoreController,
) : ViewModel()
