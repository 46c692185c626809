// Bridges to androidx.compose.material.SnackbarData.
package W

typealias M1 = androidx.compose.material.SnackbarData
