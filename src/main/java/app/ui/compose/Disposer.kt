package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose step the route table's kind 22 returns (kind 18): the permission state's (accompanist's MutablePermissionState) launcher, set when the effect
 * started, is cleared.
 */
class Disposer(private val state: Any?, private val kind: Int) : DisposableEffectResult {
    private var item: Any? = null

    /** Kind 14 (app.actions2.DispatchLambda kind 0): the item the effect added to the holder's items is removed. */
    constructor(kind: Int, holder: app.actions2.ApiErrorUpdate, item: Any?) : this(holder, kind) {
        this.item = item
    }

    override fun dispose() {
        if (kind == 14) {
            (state as app.actions2.ApiErrorUpdate).items.remove(item)
        }
        if (kind == 18) {
            state!!.javaClass.getDeclaredField("launcher").apply { isAccessible = true }.set(state, null)
        }
    }
}
