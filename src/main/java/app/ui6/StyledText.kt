package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * The slot (an icon) beside the label in size sp (lowered form). With a duration the label is typed out over
 * durationMillis after delayMillis, else it shows at once; when enabled with an onClick, a click calls it.
 * shape is not read (its callers pass none).
 */
fun StyledText(
    label: String, size: Float, durationMillis: Long, delayMillis: Long, shape: Any?, enabled: Boolean,
    onClick: (() -> Unit)?, slot: ComposableLambda, composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        val typed = default and 4 == 0 && durationMillis > 0 && label.isNotEmpty()
        var shown by remember(label) { mutableIntStateOf(if (typed) 0 else label.length) }
        LaunchedEffect(label) {
            if (default and 8 == 0 && delayMillis > 0) delay(delayMillis)
            while (shown < label.length) { delay(durationMillis / label.length); shown++ }
        }
        val click = if (default and 32 == 0 && default and 64 == 0 && enabled && onClick != null) Modifier.clickable(onClick = onClick) else Modifier
        Row(click, verticalAlignment = Alignment.CenterVertically) {
            slot.invoke(currentComposer, 0)
            Text(label.take(shown), fontSize = if (default and 2 == 0 && size > 0) size.sp else TextUnit.Unspecified)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
