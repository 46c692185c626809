/*
 * Stores a dictionary lookup for a word through PronunciationHandler and reads the entry back. It
 * then checks which pronunciation action the handler resolves in three cases. A stored word gives
 * SUBSCRIPTION before one integer preference is written and SHOW after it. A word that was never
 * looked up gives FETCH.
 */
package app.sync2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.model.DictionaryResponse
import app.audio.PronunciationAction
import app.content3.DatabaseFactory
import app.lookup.CourseState
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.model.content.Word
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dictionary lookup stored through PronunciationHandler, and its subscription guard on the pronunciation. */
@RunWith(RobolectricTestRunner::class)
class PronunciationHandlerTest {

    init { keystore.AndroidKeyStoreStandIn.install() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    private val handler = PronunciationHandler(context, ShivaApiClient(context, prefs, DeviceInfo(context)), db.lessonDao(), prefs)

    @After
    fun close() = db.close()

    /**
     * Runs the callback-based resolver inside runBlocking and returns the action it reported. The
     * !! fails the test if the callback has not run by the time the resolver returns.
     */
    private fun action(word: String): PronunciationAction = runBlocking {
        var result: PronunciationAction? = null
        handler.resolvePronunciationAction(word) { action, _ -> result = action }
        result!!
    }

    @Test
    fun aLookedUpWordIsStoredAndItsPronunciationNeedsASubscription() = runBlocking {
        var state: CourseState? = null
        // The stored Word has id 7 and the US pronunciation file that the entry read-back checks.
        handler.handleLookupResult("cat", DictionaryResponse(true, Word(id = 7, word = "cat", us_pronunciation = "cat.mp3"))) { state = it }
        assertEquals(CourseState.DONE, state)
        assertEquals("cat.mp3", handler.getEntry("cat")!!.meta.us_pronunciation)

        assertEquals(PronunciationAction.SUBSCRIPTION, action("cat"))
        // This preference write is the only change between the two resolutions of cat, so it alone
        // moves the result from SUBSCRIPTION to SHOW.
        prefs.edit { putInt("RD_XG91JK", 30) }
        assertEquals(PronunciationAction.SHOW, action("cat"))
        // Nothing was ever stored for dog.
        assertEquals(PronunciationAction.FETCH, action("dog"))
    }
}
