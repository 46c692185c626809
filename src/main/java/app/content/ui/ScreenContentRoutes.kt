// The word_detail route's content under the name app.screen.ScreenContent calls (key 18).
package app.content.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

fun showWordScreen(navController: NavHostController, composer: Composer, changed: Int) =
    WordComposables.showWordScreen(navController, composer, changed)
