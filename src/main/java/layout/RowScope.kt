// Bridges to androidx.compose.foundation.layout.RowScope under the name these callers use.
package layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
