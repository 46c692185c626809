/*
 * Defines the transition for animated content: the incoming content slides in towards the left
 * while the outgoing content slides out towards the right.
 */
package app.dictation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

/**
 * One tween is shared by both slides, so each waits 300 ms and then moves for 500 ms.
 */
internal val ContentTransitionSpec: AnimatedContentTransitionScope<Any?>.() -> ContentTransform = {
    val start = tween<IntOffset>(durationMillis = 500, delayMillis = 300)
    slideIntoContainer(
        towards = SlideDirection.Left,
        animationSpec = start
    ) togetherWith slideOutOfContainer(
        towards = SlideDirection.Right,
        animationSpec = start
    )
}
