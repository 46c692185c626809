// The onboarding route's content in the lowered shape app.screen.ScreenContent calls (key 21).
package app.speech.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

fun OnboardingNavHost(navController: NavHostController, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { OnboardingNavHost(navController) }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
