package app.ui.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Missing from the tree, written from its caller (DalteNo's dictation screen): a course screen's scaffold, the top bar
 * above the content and a bottom sheet over it (material's BottomSheetScaffold), on [backgroundColor].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CourseScaffold(
    topBar: @Composable () -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
    scaffoldState: BottomSheetScaffoldState,
    content: @Composable (PaddingValues) -> Unit,
    backgroundColor: Color,
    sheetGesturesEnabled: Boolean
) = BottomSheetScaffold(
    sheetContent = sheetContent,
    scaffoldState = scaffoldState,
    topBar = topBar,
    sheetGesturesEnabled = sheetGesturesEnabled,
    backgroundColor = backgroundColor,
    content = content
)
