/*
 * Replays one content block call with a Composer by passing all stored fields to
 * ComposeUiUtils.ComposeContentBlock.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

class ContentBlock(
    val data: MutableState<*>,
    val modifier: Modifier,
    val backgroundColor: Long,
    val shape: Alignment,
    val borderColor: Long,
    val contentColor: Long,
    changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        // The incoming Int and the constructor's changedFlags are both unused; the flags passed on
        // are always updateChangedFlags(7).
        ComposeUiUtils.ComposeContentBlock(data, modifier, backgroundColor, shape, borderColor, contentColor, composer, updateChangedFlags(7))
    }
}
