// Bridge: the app's screen scaffold under the R8 package X8 (callers import X8.AppScaffold): material3's Scaffold on
// the theme background, as app.ui6.AppScaffold, with the snackbar host SoundScreenKt passes.
package X8

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun AppScaffold(
    containerColor: Color = androidx.compose.material.MaterialTheme.colors.background,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(topBar = topBar, bottomBar = bottomBar, snackbarHost = snackbarHost, containerColor = containerColor, content = content)
