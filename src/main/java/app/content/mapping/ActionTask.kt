package app.content.mapping

import androidx.compose.runtime.MutableState
import app.sound.SoundEffect
import app.sound.SoundViewModel
import app.ui6.ShivaToast

/**
 * Missing from the tree (an R8-merged click action), written from its callers: [kind] picks the action. Kind 1 (the
 * locked-level toast of ui.actions.LambdaDispatcher; the same kind as LevelObserverJob kind 1) plays ARMAN_LEVEL_LOCKED
 * through [arg1] and shows a ShivaToast in [arg2]. Kind 29 opens a Norsario word placeholder ([arg1] the open handler,
 * [arg2] the word).
 */
class ActionTask(val kind: Int, val arg1: Any?, val arg2: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind) {
        1 -> {
            (arg1 as SoundViewModel).soundPlayer.play(SoundEffect.ARMAN_LEVEL_LOCKED)
            (arg2 as MutableState<ShivaToast?>).value = ShivaToast()
        }
        29 -> (arg1 as (Any?) -> Unit)(arg2)
        else -> throw IllegalStateException("ActionTask kind $kind is not written")
    }
}
