package app.ui6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A screen's scaffold (material3 Scaffold): the top bar, the content, the bottom bar, on the theme's background colour. */
@Composable
fun AppScaffold(
    containerColor: Color = androidx.compose.material.MaterialTheme.colors.background,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(topBar = topBar, bottomBar = bottomBar, containerColor = containerColor, content = content)
