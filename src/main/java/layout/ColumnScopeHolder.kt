// Bridges to androidx.compose.foundation.layout.ColumnScopeInstance (through B.B_2) under this name.
package layout

object ColumnScopeHolder {
    @JvmField val instance: androidx.compose.foundation.layout.ColumnScope = B.B_2.a
}
