// Bridges to androidx.compose.foundation.lazy.grid.LazyGridState.
package E

typealias w_2 = androidx.compose.foundation.lazy.grid.LazyGridState
