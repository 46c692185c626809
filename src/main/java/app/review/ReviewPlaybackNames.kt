package app.review

import android.content.Context
import app.settings.getSystemSetting2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Missing from the tree, written from its caller CourseSuspendLambda (CoursePlaybackViewModel.settings): the review's
 * playback settings; autoPronounce is the system setting for playing a word's sound by itself. Waits in src/unbuilt
 * with CoursePlaybackViewModel.
 */
class PlaybackSettings(context: Context, scope: CoroutineScope) {
    val autoPronounce: StateFlow<Boolean> =
        getSystemSetting2(context).data.map { it.autoPlayVocabSound }.stateIn(scope, SharingStarted.Eagerly, true)
}
