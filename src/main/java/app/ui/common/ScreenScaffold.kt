package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** The screen scaffold (app.components.ScreenScaffold) under this package. */
@Composable
fun ScreenScaffold(topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {}, content: @Composable (PaddingValues) -> Unit) =
    app.components.ScreenScaffold(topBar = topBar, bottomBar = bottomBar, content = content)
