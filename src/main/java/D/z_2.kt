// Bridges to androidx.compose.foundation.lazy.LazyListState.
package D

typealias z_2 = androidx.compose.foundation.lazy.LazyListState
