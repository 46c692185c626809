/*
 * Replays a message display call, forwarding every stored field, shape included, to
 * ComposeUiUtils.showMessage; the incoming Int is ignored, and bit 0 is set on changedFlags first.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class MessageDisplay(
    val context: Any?,
    val message: String,
    val onFinishDisplay: () -> Unit,
    val modifier: Modifier,
    val duration: Long,
    val shape: Any?,
    val backgroundColor: Long,
    val contentColor: Long,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        ComposeUiUtils.showMessage(context, message, onFinishDisplay, modifier, duration, shape, backgroundColor, contentColor, composer, updateChangedFlags(changedFlags or 1))
    }
}
