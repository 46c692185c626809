package app.speech

import android.content.Context
import android.content.Intent

/** The recognizer intent: US English free form, final results only, 10 s of silence ends the input. */
fun createSpeechRecognizerIntent(context: Context): Intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
    putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
    putExtra("android.speech.extra.LANGUAGE", "en-US")
    putExtra("calling_package", context.packageName)
    putExtra("android.speech.extra.PARTIAL_RESULTS", false)
    putExtra("android.speech.extra.SEGMENTED_SESSION", true)
    putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 10_000)
    putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 10_000)
    putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 10_000)
}
