// Bridges to androidx.compose.foundation.layout.RowScopeInstance (the scope a Row hands its content).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.foundation.layout.RowScope

object v0_2 {
    @JvmField val a_5: RowScope = androidx.compose.foundation.layout.RowScopeInstance
}
