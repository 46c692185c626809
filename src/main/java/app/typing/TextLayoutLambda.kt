/*
 * Wraps a StyledText call as a (Composer, Int) function, so the text, style, delay, callbacks and
 * flags fixed at construction are replayed each time it is invoked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.typing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common.StyledText

class TextLayoutLambda(
    val text: String,
    val style: Modifier,
    val delayMillis: Long,
    val onStart: () -> Unit,
    val onEnd: () -> Unit,
    val flags: Int
): (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the stored flags, with their lowest bit set, are passed
        // on instead.
        StyledText(
            text,
            style,
            delayMillis,
            onStart,
            onEnd,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
