/*
 * Holds a speech recognizer's UI state and routes control to one of two engines, a
 * platform-recognizer listener and a Vosk model loader, both built with this instance so they can
 * call back into it. The chosen engine comes from a settings store and is combined with the
 * loader's status into recognitionEngine; both flows stay active in the given scope only while
 * subscribed. Engine callbacks change state through copy-on-write updates of SpeechUiState, and
 * errors are printed and then reported in the background through reportException.
 */
package app.speech

import android.content.Context
import androidx.lifecycle.ViewModel
import app.content.mapping.CalendarState
import app.shiva.core.AnalyticsLogger
import app.core.wrapWeakReference
import app.adm.AdmDownloadManager
import app.engine.SpeechEngine
import app.engine.SpeechEngineError
import app.audio2.RecognitionThread
import kotlinx.coroutines.CoroutineScope
import app.speech.state.SpeechUiState
import app.speech2.SpeechListener
import app.speech2.VoskModelLoader
import app.storage.DataStores
import app.transcript.TranscriptListener
import app.sync2.ContentCaseLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SpeechViewModel(
    context: Context,
    listener: TranscriptListener,
    private val receiver: CoroutineScope,
    eventLogger: AnalyticsLogger,
    adm: AdmDownloadManager,
    z: Boolean
) {

    /**
     * Job of the last exception report.
     */
    var logExceptionJob: Job? = null
    var job: Job? = null

    /**
     * Receives the recognized text.
     */
    private val transcriptListener = listener as ViewModel

    /**
     * Read by reportException when it logs directly with source 0.
     */
    internal val logger = eventLogger

    /**
     * Recognizer based on the platform [android.speech.SpeechRecognizer].
     */
    private val defaultRecognizerListener: SpeechListener

    /**
     * Recognizer based on a Vosk model.
     */
    private val responseHandlerManager: VoskModelLoader

    /**
     * Combination of the selected engine and the model loader's state.
     */
    val recognitionEngine: StateFlow<*>

    /**
     * Property initializers and init blocks run in source order, so this block must stay above the
     * handler field, which reads responseHandlerManager.
     */
    init {
        context.wrapWeakReference()
        // Selected engine from the settings store, DEFAULT until loaded.
        val engine = DataStores.getSystemSetting2(context)
            .data
            .map { settings -> settings.sppechToTextEngine }
            .stateIn(receiver, SharingStarted.WhileSubscribed(), SpeechEngine.DEFAULT)
        responseHandlerManager = VoskModelLoader(
            context, this, receiver,
            adm,
            z
        )
        defaultRecognizerListener = SpeechListener(context, this)
        // Holds null until the combined flows produce their first value.
        recognitionEngine = combine(
            engine,
            responseHandlerManager.state.statusFlow as StateFlow<*>,
            ContentCaseLambda(3, null, 4)
        ).stateIn(receiver, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * UI state of the speech recognizer.
     */
    val state: MutableStateFlow<SpeechUiState> = MutableStateFlow(SpeechUiState())

    /**
     * Read-only view of [state].
     */
    val currentItem: StateFlow<SpeechUiState> = state.asStateFlow()

    /**
     * Depends on the init block above having already assigned responseHandlerManager.
     */
    private val handler = responseHandlerManager.state.levelFlow as CalendarState
    val levelMeter: CalendarState get() = handler

    /**
     * Clears the message and both flags, returning the UI to idle after a session ends.
     */
    fun reset() {
        state.update { it.copy(message = null) }
        setBusy(false)
        setListening(false)
    }

    /** The offline recognizer's session ended (RecognizerTask): the state resets as at the platform recognizer's end of speech. */
    fun onFinished() = reset()

    /**
     * Prints the exception and reports it to the event logger in the background.
     *
     * @param throwable the exception to report
     */
    fun logError(throwable: Exception) {
        throwable.printStackTrace()
        // Source 1 sends the report through runSingleJob, tracked in logExceptionJob, which then
        // calls reportException again with 0 to log directly.
        receiver.launch { reportException(1, this@SpeechViewModel, throwable) }
    }

    /**
     * A null text leaves state unchanged but is still forwarded to the transcript listener.
     */
    fun updateText(text: String?) {
        if (text != null) {
            val state = this.state

            // A compare-and-set retry loop: if another writer changes the value between the read
            // and the compare, the copy is rebuilt from the newer value.
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(text = text))) {
                    break
                }
            }
        }

        (transcriptListener as TranscriptListener).onText(text)
    }

    fun setStatus(status: SpeechEngineError) {
        val state = this.state

        // Same retry loop as updateText, so a concurrent change to other fields is not lost.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(status = status))) {
                break
            }
        }
    }

    fun setListening(isListening: Boolean) {
        state.update { it.copy(isListening = isListening) }
    }

    fun setBusy(isBusy: Boolean) {
        state.update { it.copy(isBusy = isBusy) }
    }

    /**
     * Chooses by ordinal: 0 stops the platform listener and 1 cancels the Vosk session; any other
     * ordinal throws.
     */
    fun stopEngine(engine: SpeechEngine) {
        when (engine.ordinal) {
            0 -> {
                val recognizerListener = this.defaultRecognizerListener
                try {
                    // With a null proxy nothing is stopped, and no error is reported.
                    recognizerListener.proxy?.stopListening()
                } catch (e: Exception) {
                    e.printStackTrace()
                    recognizerListener.viewModel.logError(e)
                }
            }
            1 -> {
                val modelLoader = this.responseHandlerManager
                val viewModel = modelLoader.viewModel
                try {
                    val session = modelLoader.session
                    if (session != null) {
                        // Cancellation only raises a flag on the session's thread, and only when a
                        // session and its thread exist.
                        val recognitionThread = session.thread as RecognitionThread?
                        if (recognitionThread != null) {
                            recognitionThread.cancelled = true
                        }
                    }
                } catch (e: Exception) {
                    viewModel.logError(e)
                }
                // Runs after the try block whether or not cancelling threw, so the UI is reset
                // either way.
                viewModel.reset()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
