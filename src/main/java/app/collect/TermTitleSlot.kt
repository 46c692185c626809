/*
 * Stores the arguments of VideoDragHandler.showToggleRow and repeats that call from a composable
 * invoke. title, enabled and both scale values stay lambdas that showToggleRow reads itself.
 */
package app.collect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls showToggleRow again with the captured arguments.
 */
internal class TermTitleSlot<T1>(
    private val title: () -> T1,
    private val enabled: () -> Boolean,
    private val scaleAnimation: () -> Float,
    private val animatedScale: () -> Float,
    private val modifier: Modifier,
    private val titleContent: @Composable () -> Unit,
    private val contentSlot: @Composable () -> Unit,
    private val animationDuration: Long,
) {
    @Composable
    operator fun invoke() {
        // Two names change on the way: scaleAnimation is passed as scaleProgress and contentSlot
        // as content.
        VideoDragHandler
            .showToggleRow(
                title = title,
                enabled = enabled,
                scaleProgress = scaleAnimation,
                animatedScale = animatedScale,
                modifier = modifier,
                titleContent = titleContent,
                content = contentSlot,
                animationDuration = animationDuration,
            )
    }
}
