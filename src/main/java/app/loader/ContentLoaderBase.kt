package app.loader

import android.content.Context
import app.shiva.core.getOrCreateDirectory
import app.types.CourseItemType
import app.ui6.ComposeHelpers
import java.io.File

/**
 * The base of the content loaders (app.content4). A downloaded content archive unpacks into [rootDir]: the folder
 * named by the content kind's value, or the one [setDirectory] gives. The JSON itself is read from the archive.
 */
open class ContentLoaderBase(private val context: Context, private val itemType: CourseItemType) {
    private var directory: File? = null

    val rootDir: String get() = (directory ?: context.getOrCreateDirectory(itemType.value))?.path ?: ""

    /** null goes back to the content kind's folder. */
    fun setDirectory(dir: File?) {
        directory = dir
    }

    /** The text of the first .json entry of the zip archive at [path] (read in place, for content unpacking into [dir]); null when there is none. */
    fun readTextFile(path: String?, dir: String?): String? {
        val zip = ComposeHelpers.existingFileOrNull(path) ?: return null
        val header = zip.fileHeaders.firstOrNull { it.fileName.endsWith(".json") } ?: return null
        return zip.getInputStream(header).use { it.reader().readText() }
    }

    fun readTextFile(path: String?, dir: File?): String? = readTextFile(path, dir?.path)
}
