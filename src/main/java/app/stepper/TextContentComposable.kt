/*
 * Stores every argument of a chat bubble, namely the two Long colour values, the text, an optional
 * icon id and shape, first and last markers, a click handler and nested content, and forwards them
 * to AppHelpers.ChatBubble when invoked.
 */
package app.stepper

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.shiva.chat.AppHelpers

class TextContentComposable(
    val color: Long,
    val text: String,
    val iconId: Int?,
    val shape: Shape?,
    val textColor: Long,
    val isFirst: Boolean,
    val isLast: Boolean,
    val onClick: Function0<*>?,
    val content: Function3<*, *, *, *>?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from changedFlags with bit 1 set through c0.b_2.D; the changed argument
        // of invoke is not read, and defaultFlags is passed on as it is.
        val flags = c0.b_2.D(changedFlags or 1)
        AppHelpers.ChatBubble(
            color,
            text,
            iconId,
            shape,
            textColor,
            isFirst,
            isLast,
            onClick,
            content,
            composer,
            flags,
            defaultFlags
        )
    }
}
