/*
 * Runs a zero-argument action chosen by kind, casting the captured view model and argument to the
 * types that kind needs. Kind 0 ends a dictation and may open the lesson of the shown word. Kind 1
 * selects a grammar issue and opens its screen. Kinds 2 to 4 start a dictation, speaking or story
 * lesson by launching LessonStartTask in the start view model's scope.
 */
package app.dictation

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.quiz.actions.ActionRunner
import app.chat.state.ShowingChatContent
import app.chat2.ManagerNavigationAction
import app.chat2.SpeechViewModel
import app.course.Dictation as DictationState
import app.course.Speaking as SpeakingState
import app.course.Story as StoryState
import app.data.CourseItemType
import app.dictation.start.DictationStartViewModel
import app.lesson.start.LessonStartTask
import app.lesson.state.SelectedDictateWord
import androidx.navigation.NavController
import app.speaking.start.SpeakingStartViewModel
import app.story.start.StoryStartViewModel
import app.ui.compose.lessonRoute
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DictationActionLambda(
    private val viewModel: ViewModel,
    private val argument: Any,
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The selection, answer and finished flag are all set before the holder is read.
                // If the holder value or its showingWord is null, the dictation still ends but no
                // navigation happens.
                val dictationViewModel = viewModel as DictationViewModel
                dictationViewModel.selectWord(null)
                dictationViewModel.setAnswer(null)
                dictationViewModel.setFinished(true)
                val selectedWordHolder = argument as State<SelectedDictateWord?>
                val value = selectedWordHolder.value
                if (value != null) {
                    val word = value.showingWord
                    if (word != null) {
                        navController.navigate(lessonRoute(word, CourseItemType.DICTATION))
                    }
                }
            }
            1 -> {
                val speechViewModel = viewModel as SpeechViewModel
                val item = argument as ShowingChatContent
                // update replaces the state atomically with the item's message id, and this
                // happens before navigate is called.
                speechViewModel.chatRepository.grammarState.selectedIssueId.update { item.message.id }
                navController.navigate("arman_grammar_issue")
            }
            2 -> {
                val startViewModel = viewModel as DictationStartViewModel
                val dictation = argument as DictationState
                // Kinds 2 to 4 differ only in types and numbers: runner 21, 24 or 25; navigation
                // actions 1 and 2, 3 and 4, or 5 and 6; and task 9, 11 or 15. Each launch uses
                // viewModelScope, so the task is cancelled when the start view model is cleared.
                val runner = ActionRunner(21, navController, dictation)
                val labelNavHelper = ManagerNavigationAction(navController, 1)
                val enterNavHelper2 = ManagerNavigationAction(navController, 2)
                startViewModel.viewModelScope.launch(
                    block = LessonStartTask(startViewModel, dictation, runner, labelNavHelper, enterNavHelper2, null, 9)
                )
            }
            3 -> {
                val startViewModel = viewModel as SpeakingStartViewModel
                val speaking = argument as SpeakingState
                val runner = ActionRunner(24, navController, speaking)
                val labelNavHelper = ManagerNavigationAction(navController, 3)
                val enterNavHelper2 = ManagerNavigationAction(navController, 4)
                startViewModel.viewModelScope.launch(
                    block = LessonStartTask(startViewModel, speaking, runner, labelNavHelper, enterNavHelper2, null, 11)
                )
            }
            else -> {
                // Any kind other than 0 to 3 is handled as a story start.
                val startViewModel = viewModel as StoryStartViewModel
                val story = argument as StoryState
                val runner = ActionRunner(25, navController, story)
                val labelNavHelper = ManagerNavigationAction(navController, 5)
                val enterNavHelper2 = ManagerNavigationAction(navController, 6)
                startViewModel.viewModelScope.launch(
                    block = LessonStartTask(startViewModel, story, runner, labelNavHelper, enterNavHelper2, null, 15)
                )
            }
        }
    }
}
