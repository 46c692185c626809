package app.actions2

import androidx.compose.runtime.MutableState

/**
 * Written from its one caller, the route table's kind 26: an owner that registers entries ([a]) and a flag set once one
 * is registered ([b]).
 */
class D_2(@JvmField val a: Registry, @JvmField val b: MutableState<Boolean>) {
    fun interface Registry {
        fun c(entry: Any?)
    }
}
