// Bridge: the app's screen scaffold under the R8 package X8 (callers import X8.AppScaffold); hands on to app.ui6.
package X8

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun AppScaffold(
    containerColor: Color = androidx.compose.material.MaterialTheme.colors.background,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = app.ui6.AppScaffold(containerColor, topBar, bottomBar, content)
