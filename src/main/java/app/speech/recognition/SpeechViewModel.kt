package app.speech.recognition

import androidx.lifecycle.ViewModel
import app.speech.RecognizerEngine
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask kind 6 (choosing the speech recognizer):
 * the engine chosen, and the engine held now (null when none is held).
 */
class SpeechViewModel : ViewModel() {
    var currentEngine: RecognizerEngine = RecognizerEngine.DEFAULT
    val engine = MutableStateFlow<RecognizerEngine?>(null)
}
