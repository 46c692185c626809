package app.ui

import app.chat2.SpeechViewModel
import app.chat2.recognizer
import app.chat2.stopListening

/**
 * Missing from the tree, written from its caller (SpeechViewModel.setInputMode, the text-field branch, runs it once
 * the assistant's engine is switched): a callback on [receiver], [kind] picks it. Kind 3: the microphone stops
 * listening, as input goes to the text field.
 */
class ContentCallback(private val receiver: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 3) { "ContentCallback kind $kind is not written" }
        (receiver as SpeechViewModel).recognizer.stopListening()
    }
}
