/*
 * Wraps a set of lambdas and settings into a composable callable that, when invoked, evaluates
 * three color suppliers and a progress supplier and forwards them, with density and modifier, to
 * renderProgressBar. The content supplier and the text style factory are bundled with visible into
 * a QuizComposables for the same call.
 */
package app.collect

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.quiz.ui2.QuizComposables
import app.ui6.renderProgressBar

internal class AnimatedTermTransition(
    val fromSize: () -> Color,
    val content: @Composable () -> Color,
    val toSize: () -> Color,
    val progressProvider: () -> Float,
    val visible: Boolean,
    val density: Float,
    val modifier: Modifier,
    val contentSupplier: () -> Int,
    val contentFactory: @Composable () -> TextStyle
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The colors and the progress are read in this order before the call
        val fromColor = fromSize()
        val contentColor = content()
        val toColor = toSize()
        val progress = progressProvider()
        // toColor is passed after modifier, not beside fromColor. The flag is true only when
        // progressProvider, called a second time, returns exactly 0f and visible holds, so a
        // progress of 0.5f gives false.
        renderProgressBar(
            fromColor,
            contentColor,
            density,
            progress,
            modifier,
            toColor,
            progressProvider() == 0f && visible,
            QuizComposables(contentSupplier, contentFactory, visible)
        )
    }
}
