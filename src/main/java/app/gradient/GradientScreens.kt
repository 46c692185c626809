// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): speaking_list (key 22), learning_chain (24).
package app.gradient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.produceState
import androidx.hilt.navigation.compose.hiltViewModel
import app.course.Speaking
import app.data.getSavedSpeakings
import app.ui8.ComposeLambda
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

object GradientScreens {
    /**
     * speaking_list: the stored speakings (the speaking manager's saved list, PS 42, read as the entry opens) as the
     * first-commit list content ComposeLambda kind 11 fills it over SF 73; a card opens speaking_detail/{id}.
     */
    @Composable fun drawGradient(navController: NavController) {
        val viewModel: app.speaking.SpeakingViewModel = hiltViewModel()
        val speakings = produceState(emptyList<Speaking>(), viewModel) { value = viewModel.speakingManager.speakingRepository.getSavedSpeakings() }
        Column {
            RouteScreen(R.string.listening_speaking_section, navController)
            LazyColumn { ComposeLambda(speakings, viewModel, navController, 11).invoke(this) }
        }
    }
    fun drawGradient(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { drawGradient(navController) }
    @Composable fun drawGradientBorder(navController: NavController) = RouteScreen(R.string.label_course_learning_chain, navController)
    fun drawGradientBorder(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { drawGradientBorder(navController) }
}
