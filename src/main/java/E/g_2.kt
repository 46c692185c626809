// Bridges to androidx.compose.foundation.lazy.grid.LazyGridScope.
package E

typealias g_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
