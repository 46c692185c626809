// The leaderboard route's content under the name app.screen.ScreenContent calls (key 3): LeaderboardScreen.
package app.reminder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

fun ProfileRoute(navController: NavHostController, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LeaderboardScreen(navController) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
