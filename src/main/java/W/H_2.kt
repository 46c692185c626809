// Bridges to androidx.compose.material.BottomSheetValue.
package W

typealias H_2 = androidx.compose.material.BottomSheetValue
