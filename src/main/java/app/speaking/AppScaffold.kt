package app.speaking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The speaking screen's scaffold: material's, with the scaffold state and settings the screen passes. */
@Composable
fun AppScaffold(
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    drawerGesturesEnabled: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.background,
    isFloatingActionButtonDocked: Boolean = false,
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(
    scaffoldState = scaffoldState,
    topBar = topBar,
    bottomBar = bottomBar,
    isFloatingActionButtonDocked = isFloatingActionButtonDocked,
    drawerGesturesEnabled = drawerGesturesEnabled,
    backgroundColor = backgroundColor,
    content = content
)
