/*
 * Runs one of five suspend bodies against a captured owner, casting captured to the type each case
 * expects. invoke first builds a fresh instance: for cases 0 and 3 the argument becomes the
 * enabled flag, while other cases keep the flag they were constructed with. Depending on the case,
 * the body marks onboarding shown, copies and optionally collapses a text selection, queues or
 * refuses a model download based on connectivity, finishes vocabulary at the current course
 * position, or writes the enabled flag into the game store for the selected slot.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.speech.setup

import androidx.compose.foundation.text.selection.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText
import androidx.lifecycle.ViewModel
import app.review.CoursePlaybackViewModel
import downloads.DownloadKind
import game.GameSettingsViewModel
import game.GameSlot
import home.DownloadStatus
import app.download.HomeViewModel
import jobs.launchOnce
import kotlinx.coroutines.flow.update
import network.NetworkUtils

// Suspend bodies of several owners, selected by caseId.
internal class SetupSuspendLambda(
    private val captured: Any,
    private val enabled: Boolean,
    private val caseId: Int,
    ) {

    /**
     * This constructor sets enabled to false; cases 0 and 3 still take their flag from invoke's
     * argument.
     */
    constructor(viewModel: ViewModel, caseId: Int) : this(viewModel, false, caseId)

    suspend operator fun invoke(argument: Any?) {
        val lambda = when (caseId) {
            // A non-Boolean or null argument for these cases fails the cast with an exception.
            0, 3 -> SetupSuspendLambda(captured, argument as Boolean, caseId)
            else -> SetupSuspendLambda(captured, enabled, caseId)
        }
        lambda.invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        when(this.caseId) {
            0 -> {
                if (this.enabled) {
                    (this.captured as OnboardingViewModel).showOnboardingIfNeeded()
                }
            }
            1 -> {
                val model = this.captured as TextFieldSelectionManager
                // A collapsed selection means nothing is selected, so nothing is copied to the
                // clipboard.
                if (model.value.selection.collapsed) {
                    return
                }
                model.clipboard?.setClipEntry(model.value.getSelectedText().toClipEntry())
                // When enabled, the text stays unchanged, but the selection collapses to its
                // larger bound and the handles are hidden. For example, selection 3..7 becomes
                // 7..7.
                if (this.enabled) {
                    val cursor = model.value.selection.max
                    val newValue = model.createTextFieldValue(model.value.annotatedString, TextRange(cursor, cursor))
                    model.onValueChange(newValue)
                    model.v = newValue.selection
                    model.setHandleState(HandleState.None)
                }
            }
            2 -> {
                val cache = this.captured as HomeViewModel
                // The offline check picks the branch: when online, the download is enqueued and
                // the status becomes DOWNLOADING; when offline, only NO_INTERNET is set.
                val isRegistered = NetworkUtils.isOffline(cache.contextRef)
                if (!isRegistered) {
                    cache.modelRepository.downloads.queue.downloader.enqueue(
                        "https://downloads.example/model/model-en-us.zip",
                        "\u062a\u0634\u062e\u06cc\u0635 \u06af\u0641\u062a\u0627\u0631 \u0622\u0641\u0644\u0627\u06cc\u0646",
                        DownloadKind.UNDEFINED,
                        -1,
                        null,
                    )
                }
                cache.stateFlow.update {
                    it.copy(status = if (isRegistered) DownloadStatus.NO_INTERNET else DownloadStatus.DOWNLOADING)
                }
            }
            3 -> {
                if (this.enabled) {
                    val controller = (this.captured as CoursePlaybackViewModel).courseManager
                    val vocabulary = controller.vocabulary
                    // The index is read once, before launching, so the finishing work uses the
                    // position at this moment even if progress changes later.
                    val index = controller.progress.state.value.index
                    launchOnce({ vocabulary.finishVocab(index) }, vocabulary::vocabFinishJob)
                }
            }

            else -> {
                val viewModel = this.captured as GameSettingsViewModel
                // Only the slot currently selected in state has enabled written; the other slot's
                // flag is left as it was.
                when (viewModel.state.value.slot) {
                    GameSlot.PRIMARY ->
                        viewModel.gameStore.updateData { it.toBuilder().setPrimaryEnabled(enabled).build() }
                    GameSlot.SECONDARY ->
                        viewModel.gameStore.updateData { it.toBuilder().setSecondaryEnabled(enabled).build() }
                }
            }
        }
    }
}
