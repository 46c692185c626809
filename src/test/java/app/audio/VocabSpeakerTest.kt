/*
 * Drives VocabSpeaker, built on LeitnerFixture's repository, through Robolectric's shadow
 * TextToSpeech and checks the exact text that reaches the engine.
 */
package app.audio

import android.speech.tts.TextToSpeech
import app.course.ChainLevel
import app.course.Leitner
import app.course.ProfileType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import v8.LeitnerFixture

/** A word with no recorded file and no dictionary file is spoken by text-to-speech, without its markup. */
@RunWith(RobolectricTestRunner::class)
class VocabSpeakerTest : LeitnerFixture() {

    @Test
    fun aWordWithoutFilesIsSpoken() = runBlocking {
        val speaker = VocabSpeaker(repository, pronunciation(), context)
        // The speaker is built first, so its engine is the last TextToSpeech instance created.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Initialisation success is reported by hand before pronounce is called.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)

        speaker.pronounce(Leitner(1, "<b>cat</b>", "t", box = ChainLevel.FIRST, group = ProfileType.USER, created_at = 1))

        // The bold tags around the word must be gone, leaving only the bare word.
        assertEquals("cat", tts.lastSpokenText)
    }
}
