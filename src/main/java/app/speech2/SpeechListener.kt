/*
 * Bridges the platform SpeechRecognizer's callbacks to a SpeechViewModel. Construction creates a
 * recognizer bound to the device's configured voice recognition service and registers this object
 * as its listener. Each later callback then updates the view model's listening, busy, text or
 * error state. errorReported latches after a permission or network error, so any later
 * onReadyForSpeech no longer marks the view model as listening.
 */
package app.speech2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import course.ui.CourseComposables
import app.purchase.AppSetup
import app.speech.SpeechEngineError
import app.speech.SpeechViewModel
import app.speech.state.NetworkError
import kotlinx.coroutines.flow.update

class SpeechListener(
    context: Context,
    private val callback: SpeechViewModel
) : RecognitionListener {
    private val recognizerIntent: Intent = CourseComposables.createSpeechRecognizerIntent(context)
    private val recognizer: SpeechRecognizer?
    var errorReported: Boolean = false

    /** The platform recognizer and the view model under the names SpeechViewModel.stopEngine reads them by. */
    val proxy: SpeechRecognizer? get() = recognizer
    val viewModel: SpeechViewModel get() = callback

    init {
        AppSetup.init(context)

        // Reads the recognition service component chosen in system settings; when the setting is
        // absent, a fixed Google recognition service component name is used instead.
        val serviceComponent = Settings.Secure.getString(context.contentResolver, "voice_recognition_service")
        recognizer = SpeechRecognizer.createSpeechRecognizer(
            context,
            ComponentName.unflattenFromString(
                serviceComponent
                    ?: "com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService"
            )
        )
        recognizer?.setRecognitionListener(this)
    }

    override fun onReadyForSpeech(bundle: Bundle?) {
        if (errorReported) return
        callback.setListening(true)
    }

    override fun onBeginningOfSpeech() {
        callback.setBusy(true)
    }

    override fun onRmsChanged(v: Float) {
    }

    override fun onBufferReceived(bytes: ByteArray?) {
    }

    override fun onEndOfSpeech() {
        callback.reset()
    }

    /**
     * Every error first resets the view model; error codes other than 3, 9, 2 and 13 stop there
     * without setting errorReported.
     */
    override fun onError(i: Int) {
        val viewModel = callback
        viewModel.reset()
        // 3: audio error, 9: insufficient permissions
        if (i == 3 || i == 9) {
            errorReported = true
            viewModel.setStatus(SpeechEngineError.GOOGLE_APP_MICROPHONE_PERMISSION)
            viewModel.reset()
            return
        }
        // Only network errors (2) and an unavailable language (13) ask for network settings
        if (i != SpeechRecognizer.ERROR_NETWORK && i != 13) {
            return
        }
        errorReported = true
        // Stamps the network request with the current time, so each new error carries a distinct
        // value.
        viewModel.state.update { it.copy(requestNetworkSettings = NetworkError(System.currentTimeMillis())) }
        viewModel.reset()
    }

    override fun onResults(bundle: Bundle?) {
        // Takes the first candidate phrase; a missing bundle, a missing list or an empty list
        // passes null to updateText.
        val stringArrayList = bundle?.getStringArrayList("results_recognition")
        val firstRecognizedPhrase = stringArrayList?.firstOrNull()
        callback.updateText(firstRecognizedPhrase)
    }

    override fun onPartialResults(bundle: Bundle?) {
    }

    override fun onEvent(i: Int, bundle: Bundle?) {
    }
}
