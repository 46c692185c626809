// Bridges to androidx.compose.material.SnackbarResult.
package W

typealias W1_2 = androidx.compose.material.SnackbarResult
