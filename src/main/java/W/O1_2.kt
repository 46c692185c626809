// Bridges to androidx.compose.material.SnackbarHostState.
package W

typealias O1_2 = androidx.compose.material.SnackbarHostState
