package app.ladder2

import kotlinx.coroutines.flow.MutableStateFlow

/** The extraction state of the snakes-and-ladders content as LadderGameViewModel.loadLevel last reported it; null before any load. */
val LadderGameContentProgress = MutableStateFlow<ExtractStatus?>(null)
