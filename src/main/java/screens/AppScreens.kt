// Route contents screens.RouteContent calls (source form; Java calls the lowered one): insufficient_gem (5: its first-commit content), section_challenges_result/{sectionName} (16: the section);
// and SoundScreenContent's course_section/{COURSE_ID} (8).
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.course.finished
import app.course.sectionChallengeResult
import app.lesson.ContentType
import app.di.NavigationCallback
import app.screen.RouteScreen
import app.screen.routeArg
import app.jaldatec.ScreenContentLambda
import app.sound.SoundViewModel
import com.melritia.shiva.R
import course.CourseSection
import jobs.ViewModelJob
import kotlinx.coroutines.launch
import sections.SectionViewModel

object AppScreens {
    /** section_challenges_result: the section's challenge result over the course's progress (CourseProgressKt.sectionChallengeResult
     *  on the SF 15 view model's course items): its correct and total counts; Retry opens the section's challenges again. */
    @JvmStatic @Composable fun showSection(navController: NavHostController, section: CourseSection) {
        val state by hiltViewModel<SectionViewModel>().courseStateFlow.collectAsState()
        // The section's challenge items by their stored state: the finished ones not answered wrong are the correct ones.
        val kind = SectionLookup.skillType(section)
        val items = state.courseItems.filter { it.section == kind && it.contentType == ContentType.CHALLENGE }
        val result = items.sectionChallengeResult(kind)
        Column {
            RouteScreen(section.label, navController, stringResource(R.string.section_challenge_result, items.count { it.finished() } - result.failed, result.total))
            TextButton(onClick = { NavigationCallback(navController, 2)("challenge/${section.name}") }) { Text(stringResource(R.string.retry)) }
        }
    }

    /** course_section: the course's title and its sections with their state and progress (SF 15 CourseViewModel, refreshed and
     *  observed while shown); a section's tap runs ViewModelJob kind 9, which opens its lesson or challenges (NavigationCallback 1). */
    @JvmStatic @Composable fun processSoundCourseMessage(navController: NavHostController, soundViewModel: SoundViewModel) {
        val viewModel: SectionViewModel = hiltViewModel()
        DisposableEffect(viewModel) {
            viewModel.refresh()
            viewModel.observeProgress()
            onDispose { viewModel.observeJob?.cancel() }
        }
        val state by viewModel.sectionsFlow.collectAsState()
        Column {
            RouteScreen(R.string.route_course_section, navController, state.courseAndTermTitles.takeIf { state.courseTitle.isNotEmpty() } ?: routeArg("COURSE_ID"))
            for (item in state.sectionList) {
                TextButton(onClick = { viewModel.viewModelScope.launch(block = ViewModelJob(viewModel, item.type, NavigationCallback(navController, 1), null, 9)) }) {
                    Text("${stringResource(item.type.label)}  ${item.progressState.name}  ${item.progress.toInt()}%")
                }
            }
        }
    }

    /** insufficient_gem: the first commit's content (ScreenContentLambda 20: the empty deck, buy gems or do missions). */
    @JvmStatic @Composable fun ShowSettingsScreen(navController: NavHostController) =
        Column(Modifier.fillMaxSize()) { ScreenContentLambda(navController, 20).invoke(currentComposer, 0) }
}
