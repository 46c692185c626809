/*
 * Holds the arguments of VideoDragHandler.showContentRow and repeats that call from a composable
 * invoke. Only modifier and isSelected are fixed values, and the other five are lambdas that
 * showContentRow reads itself.
 */
package app.collect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls showContentRow again with the captured arguments.
 */
internal class TermHeaderSlot<T1, T2, T3, T4>(
    private val termTitle: () -> T2,
    private val termLevel: () -> T2,
    private val termProgress: () -> T1,
    private val termColor: () -> T3,
    private val onShowProgressClick: () -> T4,
    private val modifier: Modifier,
    private val isSelected: Boolean,
) {
    @Composable
    operator fun invoke() {
        // termTitle and termLevel share the type T2, so only their names keep them apart.
        VideoDragHandler
            .showContentRow(
                termTitle = termTitle,
                termLevel = termLevel,
                termProgress = termProgress,
                termColor = termColor,
                onShowProgressClick = onShowProgressClick,
                modifier = modifier,
                isSelected = isSelected,
            )
    }
}
