// Bridges to androidx.compose.foundation.layout.ColumnScopeInstance under the name these callers use.
package layout

val ColumnScopeInstance: androidx.compose.foundation.layout.ColumnScope get() = B.B_2.a
