package components

import androidx.compose.runtime.Composable

/** The top bar (app.widget.TopBar: the title after a navigation icon button) under this name. */
@Composable
fun AppTopBar(title: String, navigationIcon: Int, onNavigationClick: () -> Unit) = app.widget.TopBar(title, navigationIcon, onNavigationClick)
