/*
 * Replays a message display call that has no shape argument, forwarding the stored fields to
 * ComposeUiUtils.showMessageAlt with bit 0 set on changedFlags; the incoming Int is ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class MessageDisplayAlt(
    val context: Any?,
    val message: String,
    val onFinishDisplay: () -> Unit,
    val modifier: Modifier,
    val duration: Long,
    val backgroundColor: Long,
    val contentColor: Long,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        ComposeUiUtils.showMessageAlt(context, message, onFinishDisplay, modifier, duration, backgroundColor, contentColor, composer, updateChangedFlags(changedFlags or 1))
    }
}
