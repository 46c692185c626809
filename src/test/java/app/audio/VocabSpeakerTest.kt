package app.audio

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import app.chain.ChainRepository
import app.content3.DatabaseFactory
import app.course.ChainLevel
import app.course.Leitner
import app.course.ProfileType
import app.loader.ContentLoaderBase
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.sync.ShivaRepository
import app.sync2.PronunciationHandler
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import v8.LeitnerRepository

/** A word with no recorded file and no dictionary file is spoken by text-to-speech, without its markup. */
@RunWith(RobolectricTestRunner::class)
class VocabSpeakerTest {

    init { keystore.AndroidKeyStoreStandIn.install() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    private val repository = LeitnerRepository(db.achievementDao(), ContentLoaderBase(context, CourseItemType.WORD),
        ShivaRepository(context, client, db.achievementDao()), ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context), context)

    @After
    fun close() = db.close()

    @Test
    fun aWordWithoutFilesIsSpoken() = runBlocking {
        val speaker = VocabSpeaker(repository, PronunciationHandler(context, client, db.lessonDao(), prefs), context)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)

        speaker.pronounce(Leitner(1, "<b>cat</b>", "t", box = ChainLevel.FIRST, group = ProfileType.USER, created_at = 1))

        assertEquals("cat", tts.lastSpokenText)
    }
}
