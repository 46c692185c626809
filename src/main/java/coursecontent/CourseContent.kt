// Route contents screens.RouteContent calls (source form; Java calls the lowered one): arman_word_review/{CHAT_ID} (14).
package coursecontent

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import app.ui.dialog.ArmanViewModel
import com.melritia.shiva.R

object CourseContent {
    /**
     * arman_word_review/{CHAT_ID}: the chat's words as the Arman vocabs (ChatViewModel2, over SF 4) load them for the
     * chat (loadCourseWords); a word opens its dictionary_fetch/{WORD} dialog.
     */
    @JvmStatic @Composable fun CourseContentScreen(navController: NavHostController) {
        val vocabs = hiltViewModel<ArmanViewModel>().armanManager.armanVocabs
        val chatId = routeArg("CHAT_ID")
        LaunchedEffect(chatId) { chatId?.toIntOrNull()?.let { vocabs.loadCourseWords(it, null) } }
        val state = vocabs.uiState.collectAsState().value
        Column {
            RouteScreen(R.string.route_arman_word_review, navController, state.showApiError?.error?.name)
            for (word in state.dictionaryWords + state.nonDictionaryWords) TextButton(onClick = { navController.navigate("dictionary_fetch/$word") }) { Text(word) }
        }
    }
}
