/*
 * Wraps one VideoDragHandler.showDownloadBox call in an object whose composable invoke replays it.
 * The lambdas are passed on uncalled, so showDownloadBox reads their values when it calls them,
 * while strokeWidth, state, isAnimated and modifier stay as they were at construction.
 */
package app.collect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.DeleteAllCommand

/**
 * Calls showDownloadBox again with the captured arguments.
 */
internal class ProgressRingSlot<T1, T2>(
    private val fillColor: () -> T1,
    private val centerContent: @Composable () -> Unit,
    private val modifier: Modifier,
    private val progressAnimation: () -> Float,
    private val progress: () -> T2,
    private val percent: () -> T2,
    private val strokeWidth: Float,
    private val contentSlot: @Composable () -> Unit,
    private val state: DeleteAllCommand,
    private val isAnimated: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, so their order must match showDownloadBox; progress and
        // percent share the type T2, so swapping them would still compile.
        VideoDragHandler
            .showDownloadBox(
                fillColor,
                centerContent,
                modifier,
                progressAnimation,
                progress,
                percent,
                strokeWidth,
                contentSlot,
                state,
                isAnimated,
            )
    }
}
