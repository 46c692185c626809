/*
 * Copies the TextToSpeech init status into VocabSpeaker, which checks it before speaking.
 */
package app.audio

import android.speech.tts.TextToSpeech

class TtsInitListener(
    private val owner: VocabSpeaker,
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        owner.textToSpeechStatus = status
    }
}
