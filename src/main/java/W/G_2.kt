// Bridges to androidx.compose.material.BottomSheetState.
package W

typealias G_2 = androidx.compose.material.BottomSheetState
