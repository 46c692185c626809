package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/** The screen scaffold (as app.ui6.AppScaffold: material3 Scaffold on the theme's background) under this package, with the snackbar host. */
@Composable
fun AppScaffold(
    topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {}, snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    topBar = topBar, bottomBar = bottomBar, snackbarHost = snackbarHost,
    containerColor = androidx.compose.material.MaterialTheme.colors.background, content = content,
)
