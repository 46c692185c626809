// Bridges to androidx.compose.material.BottomSheetState's members under their R8 names.
package W

/** The state's suspend members under their R8 names (declaration order: expand, collapse). */
suspend fun androidx.compose.material.BottomSheetState.a() = expand()
suspend fun androidx.compose.material.BottomSheetState.b() = collapse()

/** The sheet's anchored-drag state as the code reads it (a_5; its offset p() is the sheet's own requireOffset). */
val androidx.compose.material.BottomSheetState.a_5: androidx.compose.material.BottomSheetState get() = this

/** requireOffset under its R8 name. */
fun androidx.compose.material.BottomSheetState.p(): Float = requireOffset()
