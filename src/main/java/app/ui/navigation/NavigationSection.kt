// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper kind 5), which says nothing of
// where it leads: it shows nothing.
package app.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Suppress("UNUSED_PARAMETER")
@Composable
fun NavigationSection(nav: NavController, enabled: Boolean) {}
