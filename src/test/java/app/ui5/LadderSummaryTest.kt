/*
 * Checks what the ladder-and-snake summary view model exposes once a level is loaded. The test
 * writes a one-word game archive and raw rows into the app's database, then starts MainActivity.
 * It loads the level and reads four flows through firstOf: the word, the medals list, the
 * translation line and the stored answers. The archive file and both rows must exist before the
 * activity and view model are built.
 */
package app.ui5

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.DatabaseModule
import app.ladder.LadderSnakeViewModel
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The ladder summaries (ServiceFactory 41 and 44) show the loaded level's challenge word, its options and translation line, and the stored answers. */
@RunWith(RobolectricTestRunner::class)
class LadderSummaryTest {
    /**
     * Assigned only once the activity is built, so a test that fails earlier leaves it unset; the
     * After hook checks this before closing.
     */
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theSummaryShowsTheLevelsChallenge() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val archive = File(app.cacheDir, "ladder.zip")
        ZipOutputStream(archive.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("l.json"))
            // Word 5 carries a main translation and one extra translation padded with spaces; the
            // assertion on the translation line expects the two joined by a comma with that
            // padding gone.
            zip.write("""{"files":[],"levels":[],"words":[{"id":5,"word":"apple","mainTranslate":"سیب","sentences":[],"translates":[{"id":1,"word":" میوه "}],"verbForms":[],"wordTypes":[]}]}""".toByteArray())
        }
        // Raw SQL on the writable database puts rows in place without going through any DAO.
        val db = (app.generatedComponent() as DatabaseModule).database.get().openHelper.writableDatabase
        // The Game row's download_path points at the archive just written, which is how the game's
        // content is found.
        db.execSQL("INSERT INTO Game (game, update_code, last_extracted_code, download_path) VALUES ('SNAKES_AND_LADDERS', 1, 0, ?)", arrayOf(archive.path))
        // One stored answer for word 5 at level 1, read back at the end through ladderState.
        db.execSQL("INSERT INTO LadderAndSnake (word_id, level, block_position, time) VALUES (5, 1, 3, 1)")
        // setup() drives the activity through its start-up, and also() records the controller so
        // the After hook can close it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val summary = ViewModelProvider(activity)[LadderAndSnakeViewModel::class.java]
        // loadLevel suspends; runBlocking makes the flows below read a level that has finished
        // loading.
        runBlocking { summary.manager.loadLevel() }

        // Earlier emissions may not be word 5, so the predicate skips them until that word
        // arrives.
        val word = firstOf(summary.userInfoFlow) { (it as Word).id == 5 } as Word
        assertEquals("apple", word.word)
        assertEquals(listOf(word), firstOf(summary.medalsFlow))
        assertEquals("سیب، میوه", firstOf(summary.scopeAction))
        val answers = ViewModelProvider(activity)[LadderSnakeViewModel::class.java].ladderState
        // The answers flow may first emit an empty list; waiting for a non-empty one, its single
        // row must be word 5.
        assertEquals(5, firstOf(answers) { it.isNotEmpty() }.single().word_id)
    }

    /** The flow's first value that passes [ok], collected off the main thread while the main looper runs (view-model scopes run there). */
    private fun <T> firstOf(flow: Flow<T>, ok: (T) -> Boolean = { true }): T {
        // Collecting on Dispatchers.Default keeps the calling thread free for waitFor to poll.
        val value = CoroutineScope(Dispatchers.Default).async { flow.first(ok) }
        waitFor("a value") { value.isCompleted }
        // By now the deferred is complete, so await returns the value at once or rethrows the
        // flow's failure.
        return runBlocking { value.await() }
    }
}
