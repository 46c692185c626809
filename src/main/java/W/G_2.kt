// Bridges to androidx.compose.material.BottomSheetState.
package W

typealias G_2 = androidx.compose.material.BottomSheetState

/** The state's suspend members under their R8 names (declaration order: expand, collapse). */
suspend fun androidx.compose.material.BottomSheetState.a() = expand()
suspend fun androidx.compose.material.BottomSheetState.b() = collapse()
