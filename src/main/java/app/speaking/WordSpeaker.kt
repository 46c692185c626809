package app.speaking

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/** Speaks a word picked in a sentence with the device's text-to-speech; [playingWord] holds it while it is spoken. */
class WordSpeaker(context: Context) {
    val playingWord = MutableStateFlow<String?>(null)

    private val tts: TextToSpeech = TextToSpeech(context) { status -> if (status == TextToSpeech.SUCCESS) tts.language = Locale.UK }

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}
            override fun onDone(utteranceId: String?) { playingWord.value = null }
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) { playingWord.value = null }
        })
    }

    fun speak(word: String) {
        playingWord.value = word
        if (tts.speak(word, TextToSpeech.QUEUE_FLUSH, null, word) != TextToSpeech.SUCCESS) playingWord.value = null
    }
}
