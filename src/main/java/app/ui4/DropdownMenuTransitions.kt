package app.ui4

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/** The dropdown menu's scale spec: grows in 120 ms when opening, jumps back once the 75 ms fade-out has run. */
val scaleTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    if (false isTransitioningTo true) tween(durationMillis = 120, easing = LinearOutSlowInEasing)
    else tween(durationMillis = 1, delayMillis = 74)
}
