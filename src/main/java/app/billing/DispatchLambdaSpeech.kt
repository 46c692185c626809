// Bridge: the assistant's recognizers under the names app.billing.DispatchLambda kind 16 (their release) reads;
// with AssistantController and the speech view model.
package app.billing

import android.speech.SpeechRecognizer
import app.assistant.AssistantController
import app.speech.SpeechViewModel
import app.speech2.SpeechListener
import app.speech2.VoskModelLoader
import app.work.privateFieldValue

/** The assistant's speech manager: its recognizer view model, with the platform and the Vosk recognizer. */
internal val AssistantController.speechManager: SpeechViewModel get() = engine
internal val SpeechViewModel.platformRecognizer: SpeechListener
    get() = privateFieldValue(SpeechViewModel::class.java, "defaultRecognizerListener")
internal val SpeechListener.recognizer: SpeechRecognizer? get() = proxy
internal val SpeechViewModel.audioRecognizer: VoskModelLoader
    get() = privateFieldValue(SpeechViewModel::class.java, "responseHandlerManager")
internal val VoskModelLoader.errorReporter: SpeechViewModel get() = viewModel
internal fun SpeechViewModel.report(e: Exception) = logError(e)
