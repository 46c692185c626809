/*
 * Captures the arguments of a chat sender row and calls AppHelpers.ChatSenderRow with them when
 * invoked, deriving the flags from changedFlags with bit 1 set through c0.b_2.D and passing
 * defaultFlags through as it is.
 */
package app.stepper

import androidx.compose.runtime.Composer
import app.shiva.chat.AppHelpers
import app.chat.ChatItemType

class ItemComposable(
    val item: ChatItemType,
    val fraction: Float,
    val content: Function3<*, *, *, *>?,
    val composable: k0.c_2?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val flags = c0.b_2.D(changedFlags or 1)
        AppHelpers.ChatSenderRow(
            item,
            fraction,
            content,
            composable,
            composer,
            flags,
            defaultFlags
        )
    }
}
