package app.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.arman.game.ArmanManager
import app.sync2.PronunciationHandler

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 7): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class ResultsViewModelFactory(
    val savedStateHandle: SavedStateHandle,
    val armanManager: ArmanManager,
    val pronunciationHandler: PronunciationHandler,
) : ViewModel()
