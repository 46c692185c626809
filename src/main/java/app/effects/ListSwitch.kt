@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.effects

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.DisposableEffectResult

/**
 * A merged effect result (target, kind), written from SwitchLambda kind 2: kind 2 is the lazy layout's prefetch effect,
 * whose disposal takes the prefetch handle provider off the prefetch state. No other kind is in the tree.
 */
class ListSwitch(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind != 2) throw UnsupportedOperationException("ListSwitch kind $kind")
        (target as LazyLayoutPrefetchState).prefetchHandleProvider = null
    }
}
