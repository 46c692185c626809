/*
 * Composable function object that forwards its captured values to LevelEntrance on each
 * invocation. sheetState goes in as modifier, enabled as visible, onDismiss as callback,
 * pointerScope as flow, and minOffset and maxOffset as startSize and endSize.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.progress.ProgressStatus
import kotlinx.coroutines.flow.MutableStateFlow

class SheetLevelCallback(
    val sheetState: Modifier,
    val enabled: Boolean,
    val level: () -> Unit,
    val onDismiss: () -> Any?,
    val pointerScope: MutableStateFlow<Any?>,
    val minOffset: Float,
    val maxOffset: Float,
    val currentLevelStatus: ProgressStatus,
    changed: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
       LevelEntrance(
           modifier = sheetState,
           visible = enabled,
           level = level,
           callback = onDismiss,
           flow = pointerScope,
           startSize = minOffset,
           endSize = maxOffset,
           currentLevelStatus = currentLevelStatus,
       )
    }
}
