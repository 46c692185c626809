package options

import androidx.lifecycle.ViewModel
import app.sync2.SpeakingViewModel

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 74): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class ExerciseQueue(
    val speakingViewModel: SpeakingViewModel,
) : ViewModel()
