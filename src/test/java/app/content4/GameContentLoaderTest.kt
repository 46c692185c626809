/*
 * Seeds a stored game row whose update code is ahead of its last extracted code, then loads a zip
 * for that game through GameContentLoader. It checks three things: the content parses, the listed
 * file is unpacked, and the stored extracted code catches up to the update code.
 */
package app.content4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.GameContent
import app.content3.DatabaseFactory
import app.course.Game
import app.course.ThemeOption
import com.google.gson.Gson
import com.melritia.shiva.database.AppDatabase
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameContentLoaderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aLoadedGameUnpacksItsFilesAndRecordsTheExtractedCode() = runBlocking {
        val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
        // Raw SQL sets last_extracted_code directly, so the loader starts from a row where the
        // extracted code (3) lags the update code (7).
        db.openHelper.writableDatabase.execSQL("INSERT INTO Game (game, update_code, last_extracted_code) VALUES ('NORSARIO', 7, 3)")
        val archive = File(context.cacheDir, "n.zip")
        ZipOutputStream(archive.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("n.json"))
            // The manifest lists itself and tile.png. The single byte written next is the image's
            // whole content.
            zip.write("""{"files":["n.json","tile.png"]}""".toByteArray())
            zip.putNextEntry(ZipEntry("tile.png"))
            zip.write(1)
        }
        val games = db.missionDataSource()
        val loader = GameContentLoader(context, games)
        // The parser lambda turns the manifest into GameContent with Gson. The Game passed in
        // carries the same update code as the stored row, 7.
        val content = loader.loadGame(Game(game = ThemeOption.NORSARIO, updateCode = 7, downloadPath = archive.path), { Gson().fromJson(it, GameContent::class.java) }, false)
        assertTrue(content is GameContent)
        assertTrue(File(loader.rootDir, "tile.png").isFile)
        // Reading the row back, lastExtractedCode now equals the archive's update code, 7.
        assertEquals(7L, games.observeGame(ThemeOption.NORSARIO).first()!!.lastExtractedCode)
        db.close()
    }
}
