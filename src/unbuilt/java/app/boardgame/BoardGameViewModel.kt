package app.boardgame

import android.content.Context
import androidx.lifecycle.ViewModel
import app.continuation2.StoreController
import app.ladder2.LadderGameViewModel

/** The view model that ServiceFactory case 45 builds from these dependencies; nothing in the tree reads a member of it. */
class BoardGameViewModel(
    private val context: Context,
    private val storeController: StoreController,
    private val ladderViewModel: LadderGameViewModel,
) : ViewModel()
