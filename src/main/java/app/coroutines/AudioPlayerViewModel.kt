/*
 * Keeps the intro screen's state in a StateFlow and plays the voice or scene audio named by each
 * dispatched state. The init block copies every season the repository emits into that state, and
 * playFile reads it back to build the asset path, so nothing plays until a season has arrived.
 * When playback completes, or the player reports an error, dispatch is called again with
 * GuidedList. One MediaPlayer is held at a time: a new file releases the old player, and onCleared
 * releases the last.
 */
package app.coroutines

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.arman.game.ArmanManager
import app.arman.intro.ArmanIntroScreenUiState
import app.arman.intro.AnimationState
import app.arman.intro.NarrativeState
import app.content.mapping.CalendarState
import app.coroutine.Flow
import app.assets.AssetPaths
import app.replay.ReplayCounter
import app.ui.util.UiComposablesKt
import app.ui.util.IntroUiState
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioPlayerViewModel(
    context: Context,
    armanManager: ArmanManager,
    private val sourceResolver: ReplayCounter
) : ViewModel() {

    /**
     * Held weakly so the view model does not keep the context alive; once it has been collected,
     * playFile returns without playing.
     */
    private val contextRef = WeakReference(context)

    private val repository = Flow(CalendarState(armanManager.mapUiState, 2), 1)

    private val mutableState =
        MutableStateFlow(ArmanIntroScreenUiState(ArmanIntroScreenUiState.Initial, null, false))
    val state: StateFlow<ArmanIntroScreenUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            repository.collect { state ->
                mutableState.update { it.copy(season = state.nowSeason) }
            }
        }
    }

    private var player: MediaPlayer? = null
    private var prepared = false

    override fun onCleared() {
        player?.release()
        player = null
    }

    fun dispatch(action: IntroUiState) {
        // The state changes before playback starts, so collectors see the new screen state even if
        // playFile returns early or throws.
        mutableState.update { it.copy(uiState = action) }

        when (action) {
            ArmanIntroScreenUiState.Initial -> Unit
            is NarrativeState -> {
                playFile(action.voiceFileName) { dispatch(ArmanIntroScreenUiState.GuidedList) }
            }

            is AnimationState -> {
                playFile(action.currentScenes.audioFileName) { dispatch(ArmanIntroScreenUiState.GuidedList) }
            }
        }
    }

    fun playFile(fileName: String, onFinished: () -> Unit) {
        val context = contextRef.get() ?: return
        // Before the first season emission this returns, and onFinished is not called, so no
        // follow-up dispatch happens.
        val season = state.value.season ?: return
        val path = AssetPaths.buildAssetPath(season, context, fileName)
        val file = File(path)

        // A missing file throws IllegalArgumentException out of playFile and so out of dispatch.
        require(file.exists()) { "File does not exist at: $path" }

        try {
            if (player != null) {
                player?.release()
                player = null
            }

            MediaPlayer().apply {
                setDataSource(file.absolutePath)
                prepare()
                prepared = true
                start()
                setOnCompletionListener {
                    it.release()
                    player = null
                    onFinished()
                }
                player = this
                setOnErrorListener { _, _, _ ->
                    onFinished()
                    false
                }
            }
        } catch (e: Exception) {
            player?.release()
            throw e
        }
    }
}
