// The challenge/{sectionName} route's content under the name screens.RouteContent calls (15): app.challenge.ui's
// showSectionChallenges; title, onFinished and the view model keep its defaults where the caller's mask says so.
package challenge

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.challenge.ui.ChallengesViewModel
import course.SectionType

object ChallengeScreenKt {
    @JvmStatic
    @Composable
    fun showSectionChallenges(
        section: SectionType,
        navController: NavHostController,
        title: String? = null,
        onBackToSectionClick: () -> Unit,
        onFinished: () -> Unit = {},
        challengesViewModel: ChallengesViewModel = hiltViewModel(),
    ) = app.challenge.ui.showSectionChallenges(section, navController, title, onBackToSectionClick, onFinished, challengesViewModel)
}
