// Bridges to androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns; `.d = block` is updateScope).
package c0

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer

typealias t0_2 = ScopeUpdateScope

var t0_2.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)
