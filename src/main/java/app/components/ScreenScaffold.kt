package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The screen scaffold (app.ui6.AppScaffold: top bar, content, bottom bar on the background colour) under this name. */
@Composable
fun ScreenScaffold(
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.background,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = app.ui6.AppScaffold(backgroundColor, topBar, bottomBar, content)
