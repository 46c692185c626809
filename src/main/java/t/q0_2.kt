package t

import androidx.compose.runtime.DisposableEffectResult

/** An effect's result with nothing to undo (the route table's kind 27 returns it after launching its job). */
class q0_2 : DisposableEffectResult {
    override fun dispose() {}
}
