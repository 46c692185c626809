// Bridges to androidx.compose.material.BottomSheetScaffoldState.
package W

import androidx.compose.material.BottomSheetScaffoldState

/** The state's fields under their R8 names (callers import W.*). */
val BottomSheetScaffoldState.a: androidx.compose.material.BottomSheetState get() = bottomSheetState
val BottomSheetScaffoldState.b: androidx.compose.material.SnackbarHostState get() = snackbarHostState
