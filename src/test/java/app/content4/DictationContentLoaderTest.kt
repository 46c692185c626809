/*
 * Builds a small zip holding a JSON manifest and one media file, and loads it as a dictation. It
 * checks that the manifest's cover is read, that the listed media file is unpacked into the
 * loader's root directory, and that the manifest itself is not left there.
 */
package app.content4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.course.Dictation
import app.model.CourseItemType
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DictationContentLoaderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aDownloadedArchiveGivesItsContentAndUnpacksItsMedia() {
        val archive = File(context.cacheDir, "d1.zip")
        ZipOutputStream(archive.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("d1.json"))
            // The manifest lists itself and a.mp3. Only a.mp3 is expected on disk after loading.
            zip.write("""{"cover":"c.png","files":["d1.json","a.mp3",""]}""".toByteArray())
            zip.putNextEntry(ZipEntry("a.mp3"))
            zip.write(byteArrayOf(1, 2, 3))
        }
        val loader = DictationContentLoader(context, CourseItemType.DICTATION)
        // Only the archive path is set on the Dictation. The `!!` fails the test if loading
        // returns null.
        val content = loader.loadDictation(Dictation(filePath = archive.path))!!
        assertEquals("c.png", content.cover)
        assertTrue(File(loader.rootDir, "a.mp3").isFile)
        // The manifest is read from the archive but not kept in the root directory.
        assertTrue(!File(loader.rootDir, "d1.json").exists())
    }
}
