/*
 * Two coroutine factories. One passes the repository database and the current speaking-flow value,
 * or an empty string when that value is null, to O0.A_2.z. The other feeds view-model events to
 * the event collector.
 */
package app.speaking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

fun loadSentencesCoroutine(
    viewModel: SpeakingViewModel,
): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.repository
    O0.A_2.z(
        repository.database,
        repository.speakingFlow.value ?: "",
    )
}

/**
 * collectLatest cancels any unfinished handling when a newer event arrives.
 */
fun collectEventsCoroutine(
    viewModel: SpeakingViewModel,
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.collectLatest(eventCollectorCoroutine(viewModel))
}
