// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): story_detail/{STORY_DETAIL_ID} (1).
package lessons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.dictation.play
import app.screen.RouteScreen
import app.sound.SoundViewModel
import app.story2.StoryTaskContinuation
import app.story2.StoryViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.ContentLambda
import com.melritia.shiva.R
import com.melritia.shiva.enums.ui.PlaySoundSpeed

object CourseScreens {
    /**
     * story_detail/{STORY_DETAIL_ID}: the story SF 78 loads for the id (SuspendTask 15): its title, play / pause, the
     * translation toggle, the speeds (the other speed than the stored one switches to it: StoryTaskContinuation 1, the first
     * commit's toggle between normal and slow, applied to the playing audio) and its sentences as ContentLambda kind 7 lists them (the
     * current one with its translation; a sentence seeks there and plays, DispatchingCallback 26).
     */
    @JvmStatic @Composable fun CourseScreen(navController: NavHostController, soundViewModel: SoundViewModel) {
        val viewModel: StoryViewModel = hiltViewModel()
        val story = viewModel.storyFlow.collectAsState().value
        val sentences = viewModel.settingsFlow.collectAsState()
        val translate = viewModel.translateVisible.collectAsState().value
        val showTranslation = remember { mutableStateOf<Any?>(false) }
        val guide = remember { mutableStateOf<Any?>(false) }
        SideEffect { showTranslation.value = translate }
        val speedNow = viewModel.playbackSpeedFlow.collectAsState().value
        Column {
            RouteScreen(R.string.story_section, navController, story.title)
            Row {
                TextButton(onClick = { if (viewModel.audioPlayer.isPlaying) viewModel.audioPlayer.pause() else viewModel.play() }) {
                    Text(stringResource(R.string.result_actions_play))
                }
                TextButton(onClick = { viewModel.translateVisibleState.value = !translate }) { Text(stringResource(R.string.story_translation)) }
                for (speed in PlaySoundSpeed.entries) TextButton(onClick = {
                    if (speed != speedNow) viewModel.viewModelScope.launch { StoryTaskContinuation(viewModel, 1).invokeSuspend() }
                }) { Text(speed.name) }
            }
            LazyColumn { ContentLambda(sentences, viewModel, showTranslation, guide, navController, 7).invoke(this) }
        }
    }
}
