// Bridges to androidx.compose.material.SnackbarDuration.
package W

typealias I1_2 = androidx.compose.material.SnackbarDuration
