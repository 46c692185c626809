package app.actions

import exercise.CourseViewModel
import kotlinx.coroutines.flow.StateFlow

/** Whether the vocabulary course player is playing (its flag), as DispatchingCallback kind 13 reads it. */
val CourseViewModel.isPlaying: StateFlow<Boolean> get() = flag
