/*
 * A composable function object with two shared instances. Mode 0 shows viewHost for TRIVIA_LOAD
 * and PreviewLabels for TRIVIA_END. Any other mode only casts the value to List and draws nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose

import androidx.compose.runtime.Composable
import app.screen.ScreenState
import app.ui.common2.PreviewLabels
import app.ui.composables.viewHost

class ComposableLambdaImpl(private val mode: Int) {
    companion object {
        val defaultInstance = ComposableLambdaImpl(0)
        val alternateInstance = ComposableLambdaImpl(1)
    }

    @Composable
    operator fun invoke(value: Any?) {
        when (mode) {
            // In mode 0 the value must be a ScreenState, or the cast throws.
            0 -> when (value as ScreenState) {
                ScreenState.TRIVIA_LOAD -> viewHost()
                ScreenState.TRIVIA_END -> PreviewLabels()
            }

            else -> {
                value as List<*>
            }
        }
    }
}
