package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose step the route table's kind 22 returns (kind 18): the permission state's (accompanist's MutablePermissionState) launcher, set when the effect
 * started, is cleared.
 */
class Disposer(private val state: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 18) {
            state!!.javaClass.getDeclaredField("launcher").apply { isAccessible = true }.set(state, null)
        }
    }
}
