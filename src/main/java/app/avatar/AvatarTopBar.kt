package app.avatar

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** The avatar screen's bar (app.ui6's) under the package ProfileScreens imports it from. */
@Composable
fun AvatarTopBar(navController: NavController) = app.ui6.AvatarTopBar(navController)
