package app.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/**
 * The text typed out (lowered form): onStart, then one more character every delayMillis, then onEnd. With no
 * delay the whole text shows at once.
 */
fun StyledText(text: String, modifier: Modifier, delayMillis: Long, onStart: () -> Unit, onEnd: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        var shown by remember(text) { mutableIntStateOf(if (delayMillis > 0) 0 else text.length) }
        LaunchedEffect(text) {
            onStart()
            while (shown < text.length) { delay(delayMillis); shown++ }
            onEnd()
        }
        Text(text.take(shown), modifier)
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
