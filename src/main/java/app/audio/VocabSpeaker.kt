/*
 * Pronounces a Leitner card's word, preferring recorded audio over synthesized speech. pronounce
 * tries the card's own file in the Leitner directory first, then the dictionary entry's
 * pronunciation file, and falls back to speak, which uses text-to-speech. speak depends on
 * textToSpeechStatus, which TtsInitListener sets when the engine finishes starting. The context is
 * held weakly, and when it is gone pronounce goes straight to speech.
 */
package app.audio

import android.content.Context
import android.speech.tts.TextToSpeech
import app.R
import app.course.LeitnerCard
import app.files.CourseItemType
import v8.LeitnerRepository
import app.sync2.PronunciationHandler
import app.util.getCourseItemFilePath
import app.util.getLeitnerDirectory
import app.util.getOrCreateDirectory
import app.util.showToast
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.regex.Pattern
import kotlin.properties.Delegates

class VocabSpeaker(
    private val prefs: LeitnerRepository,
    private val dictionaryRepository: PronunciationHandler,
    context: Context
) {
    private val contextRef = WeakReference(context)
    /**
     * Reading this before TtsInitListener sets it throws IllegalStateException; speak catches that
     * and shows the error toast.
     */
    var textToSpeechStatus: Int by Delegates.notNull()
    private val tts = TextToSpeech(context, TtsInitListener(this)).also {
        it.language = Locale.UK
    }
    private val player = AudioPlayer(PlaybackIgnorer())
    private var lastText: String? = null
    private var repeatCount = 0

    suspend fun pronounce(card: LeitnerCard) {
        try {
            val ctx = contextRef.get() ?: run {
                return speak(card.vocab)
            }
            val vocab = card.vocab
            val dictionary = dictionaryRepository.getEntry(vocab)
            val audioFile = dictionary?.pronunciation
            val fileName = card.pronounce
            if (fileName != null) {
                val filePath = "${ctx.getLeitnerDirectory()}/$fileName"
                // The check uses the getLeitnerDirectory path, but playback uses a path built from
                // getOrCreateDirectory("leitner"); if building that path fails, null is passed to
                // prepareFile.
                if (File(filePath).exists()) {
                    return player.prepareFile(
                        try {
                            val leitnerDir = ctx.getOrCreateDirectory("leitner")
                            File(leitnerDir, fileName).absolutePath
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        },
                        true,
                    )
                }
            }
            // Used only when the card has no file name or its file does not exist.
            audioFile?.let {
                val filePath2 = it.getCourseItemFilePath(ctx, CourseItemType.DICTIONARY)
                return player.prepareFile(filePath2, true)
            }
            return speak(card.vocab)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun speak(s: String) {
        try {
            if (textToSpeechStatus == TextToSpeech.SUCCESS) {
                // Removes anything between angle brackets, so "<b>cat</b>" is spoken as "cat".
                val pattern = Pattern.compile("<[^>]*>")
                val cleanString = pattern.matcher(s).replaceAll("")
                var speed = .9f
                // Repeating the same text alternates between normal and slow speech
                if (cleanString == lastText || cleanString.length <= 0) {
                    repeatCount++
                    if (repeatCount % 2 == 0) speed = .4f
                } else {
                    lastText = cleanString
                    repeatCount = 1
                }
                tts.setSpeechRate(speed)
                // QUEUE_FLUSH drops any speech still queued, so a new tap cuts off the previous
                // word.
                val result = tts.speak(cleanString, TextToSpeech.QUEUE_FLUSH, null, null)
                if (result != TextToSpeech.SUCCESS) {
                    showErrorToast()
                }
            } else {
                showErrorToast()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorToast()
        }
    }

    fun showErrorToast() {
        contextRef.get()?.showToast(R.string.failed_to_load_all_correct_answers)
    }
}
