package app.fetch

import app.chat.ChatViewModel2
import kotlinx.coroutines.flow.first

/** Suspends until the vocabulary words request is no longer in progress (MapViewModel.onTeaserFinished waits on it). */
suspend fun ChatViewModel2.awaitDownloaded() {
    uiState.first { !it.connecting }
}

/** The view model's event logger under the name FetchContinuation kind 0 reads. */
val MapViewModel.analytics get() = eventLogger
