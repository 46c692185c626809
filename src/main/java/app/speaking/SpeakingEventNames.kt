package app.speaking

import app.data.ConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import app.sync2.SpeakingViewModel as SpeakingManager

// Missing from the tree, written from their caller (app.speaking.LoadSentencesCoroutine): the speaking manager's
// progress store and selected speaking id under the names that version gave them, and the handler of the screen's
// events, which shows each one as the screen's CollectEvents does (a toast of its text).

val SpeakingManager.database: ConfigRepository get() = contentProvider

val SpeakingManager.speakingFlow: MutableStateFlow<String?> get() = selectedIdFlow

fun eventCollectorCoroutine(viewModel: SpeakingViewModel): suspend (Any?) -> Unit = { event ->
    val context = viewModel.contextRef.get()
    if (event != null && context != null) messages.Toasts.showToast(context, event.toString())
}
