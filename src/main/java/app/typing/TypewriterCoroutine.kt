/*
 * Reveals text into output one character at a time, waiting delayMillis before each one and
 * calling onCharTyped after it, then calls onFinished.
 */
package app.typing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TypewriterCoroutine(
    val text: String,
    val delayMillis: Long,
    val onCharTyped: () -> Unit,
    val onFinished: () -> Unit,
    val output: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared first so a rerun starts empty; for empty text, onFinished is called right away.
        output.value = ""
        for (character in text) {
            delay(delayMillis)
            output.value = output.value + character
            onCharTyped()
        }
        onFinished()
    }
}
