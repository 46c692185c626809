// Bridges to androidx.compose.foundation.layout.ColumnScopeInstance (the scope a Column hands its content).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B

import androidx.compose.foundation.layout.ColumnScope

object B_2 {
    @JvmField val a: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}
