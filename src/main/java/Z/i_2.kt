// Bridges to androidx.compose.material3.SwipeToDismissBoxState.
package Z

typealias i_2 = androidx.compose.material3.SwipeToDismissBoxState
