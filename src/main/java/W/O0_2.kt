// Bridge to androidx.compose.material3.SnackbarHostState (ConnectionAction kind 23, its showSnackbar step).
package W

typealias O0_2 = androidx.compose.material3.SnackbarHostState
