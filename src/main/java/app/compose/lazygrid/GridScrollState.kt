// Bridge to androidx.compose.foundation.lazy.grid.LazyGridState.
package app.compose.lazygrid

typealias GridScrollState = androidx.compose.foundation.lazy.grid.LazyGridState
