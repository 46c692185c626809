// Route contents screens.RouteContent calls (source form; Java calls the lowered one): ladder_and_snake_end_game (9), quiz/{COURSE_ID} (12).
package nested

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.content.FoundWord
import app.course.toCourseSection
import app.quiz.ui.WordQuestion
import app.quiz.ui2.QuizEmptyContent
import app.quiz.ui2.QuizMode
import app.quiz.ui2.QuizModeBar
import app.course3.CourseViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ladder2.ProgressState
import app.ui5.LadderAndSnakeViewModel
import androidx.navigation.NavHostController
import com.melritia.shiva.R

object NestedNavigation {
    /**
     * quiz: the course's questions (app.course3.CourseViewModel, SF 62, on the route's COURSE_ID: its sections' challenges that
     * have answers) one at a time in the first commit's quiz composables: QuizModeBar (the section, the questions left, the right
     * and wrong answers) over WordQuestion (the question, its answers to pick); a picked answer counts right or wrong and the next
     * question shows; after the last, QuizEmptyContent starts the quiz again.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic @Composable fun NavGraphControllerWithNestedGraph(navController: NavHostController) {
        val questions = hiltViewModel<CourseViewModel>().uiState.collectAsState().value.orEmpty()
            .flatMap { (kind, items) -> items.mapNotNull { item -> item.challenge?.takeIf { it.answers.isNotEmpty() }?.let { kind to it } } }
        var answered by remember { mutableIntStateOf(0) }
        var right by remember { mutableIntStateOf(0) }
        val current = questions.getOrNull(answered)
        Column(Modifier.fillMaxSize().background(MaterialTheme.colors.primary)) {
            QuizModeBar(QuizMode.COURSE, questions.size - answered, current?.first?.toCourseSection(), right, answered - right, answered)
            current?.second?.let { question ->
                key(answered) {
                    WordQuestion(FoundWord(question.question, question.correct_answer, question.answers - question.correct_answer), null, { answer ->
                        if (answer == question.correct_answer) right++
                        answered++
                    }, {})
                }
            }
            QuizEmptyContent(questions.isNotEmpty() && current == null, QuizMode.COURSE) {
                answered = 0
                right = 0
            }
        }
    }
    /** ladder_and_snake_end_game (no first-commit screen; NavigateAction 16 opens it): the game's end over its view model
     *  (ServiceFactory 41), the free levels' cap when its progress is COMPLETED, on to purchase, and back. */
    @JvmStatic @Composable fun NavHostScreen(navController: NavHostController) {
        val viewModel: LadderAndSnakeViewModel = hiltViewModel()
        val progress = viewModel.progress.collectAsState(null).value
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.label_game_type_snake_ladder_game))
            if (progress == ProgressState.COMPLETED) {
                Text(stringResource(R.string.free_credit_maxout_title))
                Text(stringResource(R.string.free_credit_maxout_desc))
            }
            TextButton(onClick = { navController.navigate("purchase") }) { Text(stringResource(R.string.profile_screens_6e)) }
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
        }
    }
}
