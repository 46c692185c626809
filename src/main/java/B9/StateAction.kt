package B9

import androidx.compose.runtime.MutableState
import app.coroutine2.NorsarioViewModel

/** Missing from the tree, written from its caller (SoundScreenKt.SoundScreen, kind 26): the flying icon has landed, its flag goes false. */
class StateAction(private val kind: Int, @Suppress("UNUSED_PARAMETER") viewModel: NorsarioViewModel, private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        check(kind == 26) { "StateAction kind $kind is not written" }
        flag.value = false
    }
}
