/*
 * Builds a zip that has only an audio entry and no manifest, and stores a Speaking row marked as
 * downloaded at that zip's path. It checks that loading gives null and that the row's file path
 * and downloaded flag are reset.
 */
package app.content4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.course.Speaking
import com.melritia.shiva.database.AppDatabase
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeakingContentLoaderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun anArchiveWithoutContentClearsTheStoredDownload() = runBlocking {
        val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
        val archive = File(context.cacheDir, "s1.zip")
        // The archive holds only a.mp3, with no content file to parse.
        ZipOutputStream(archive.outputStream()).use { it.putNextEntry(ZipEntry("a.mp3")); it.write(1) }
        val sql = db.openHelper.writableDatabase
        // Row 4 is written with raw SQL, marked downloaded (1), with the archive path bound to the
        // single placeholder.
        sql.execSQL("INSERT INTO Speaking (_id, speaking_id, download_url, priority, title, description, style, update_code, cover, downloaded, file_path, _update_required) VALUES (4, 's1', '', 0, '', '', '{}', 0, '', 1, ?, 0)", arrayOf(archive.path))
        // The Speaking passed in has the same _id and path as the stored row, so the reset applies
        // to row 4.
        val content = SpeakingContentLoader(db.reviewDao(), context).loadSpeaking(Speaking(_id = 4, speaking_id = "s1", filePath = archive.path))
        assertNull(content)
        sql.query("SELECT file_path, downloaded FROM Speaking WHERE _id = 4").use { row ->
            row.moveToFirst()
            // After the failed load, the path column no longer holds the archive path and
            // downloaded is 0.
            assertEquals("", row.getString(0))
            assertEquals(0, row.getInt(1))
        }
        db.close()
    }
}
