package app.story2

import androidx.datastore.core.DataStore
import app.sync2.StoryRepository
import app.sync2.SyncCoroutine
import com.melritia.shiva.model.content.StoryContent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/*
 * Missing from the tree, written from StoryTaskContinuation, the one caller of each: the steps of the story view model
 * (app.story2.StoryViewModel) that its kinds name, and the joins of its SuspendLambda-form steps to the store update
 * and flow collection that take them.
 */

/** A store update whose transform is a SuspendLambda of the tree (ShivaSuspendLambda, SessionConfigFetcher). */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> DataStore<T>.updateData(transform: (Any?, Continuation<Any?>) -> Any?): T =
    updateData(transform as suspend (T) -> T)

/** collectLatest with a SuspendLambda of the tree (dictation SuspendTask) as the action. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Flow<T>.collectLatest(action: (Any?, Continuation<Any?>) -> Any?) =
    collectLatest(action as suspend (T) -> Unit)

/** Runs the sync step (its suspend invoke) as the frame form's invokeSuspend did. */
internal suspend fun SyncCoroutine.invokeSuspend(result: Any?): Any? = invoke()

/** Loads the given story's content again; null reloads the selected story (nothing while none is selected). */
internal suspend fun StoryRepository.reload(storyId: String?) {
    selectStory(storyId ?: selectedStoryIdState.value ?: return)
}

/** Sets the played position (ms) the sentence highlight follows, as the player reports it. */
internal fun StoryViewModel.updateProgress(position: Float) {
    playbackState.value = position.toInt()
}

/**
 * A new story content (kind 2): the highlight starts over with the tap step for every sentence and no sentence
 * shown yet.
 */
class ComposeLambdaAction(private val viewModel: StoryViewModel) : suspend (StoryContent) -> Unit {
    override suspend fun invoke(content: StoryContent) {
        viewModel.currentIndex = -1
        viewModel.progressState.value = List(content.sentences.size) { viewModel.tapProgressStep }
    }
}

/** The story guide flag (kind 10): while the guide shows, the story's audio pauses. */
class SoundOnCollector(private val viewModel: StoryViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(showing: Boolean) {
        if (showing && viewModel.audioPlayer.isPlaying) viewModel.audioPlayer.pause()
    }
}
