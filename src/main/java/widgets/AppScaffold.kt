package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** The screen scaffold (app.ui6.AppScaffold) under this package. */
@Composable
fun AppScaffold(topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {}, content: @Composable (PaddingValues) -> Unit) =
    app.ui6.AppScaffold(topBar = topBar, bottomBar = bottomBar, content = content)
