// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): learning_chain_popup (5).
package ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.sound.SoundViewModel
import com.melritia.shiva.R

object GrammarScreens {
    @JvmStatic @Composable fun showGrammarScreen(navController: NavHostController, soundViewModel: SoundViewModel) = RouteScreen(R.string.label_course_learning_chain, navController)
}
