package app.loader

import android.content.Context
import app.content4.folder
import app.model.CourseItemType
import app.shiva.core.getOrCreateDirectory
import java.io.File
import net.lingala.zip4j.ZipFile

/**
 * Base of the content loaders: the folder a content type's files are extracted to ([rootDir]) and
 * the JSON of a downloaded archive.
 */
open class ContentLoaderBase(private val context: Context, private val itemType: CourseItemType) {
    /** The type's folder in the app's files directory, unless [setDirectory] chose another. */
    var rootDir: String = defaultDirectory()
        private set

    /** A null directory goes back to the type's own folder. */
    fun setDirectory(directory: File?) {
        rootDir = directory?.path ?: defaultDirectory()
    }

    private fun defaultDirectory(): String =
        (getOrCreateDirectory(context, itemType.folder) ?: File(context.filesDir, itemType.folder)).path

    /**
     * The text of the archive's first .json entry, read from the archive (not written to [directory],
     * where the content's other files go); null when the archive or such an entry is missing.
     */
    fun readTextFile(archivePath: String?, directory: String?): String? {
        val archive = archivePath?.let { File(it) }?.takeIf { it.isFile } ?: return null
        ZipFile(archive).use { zip ->
            val entry = zip.fileHeaders.firstOrNull { !it.isDirectory && it.fileName.endsWith(".json") } ?: return null
            return zip.getInputStream(entry).use { it.readBytes().toString(Charsets.UTF_8) }
        }
    }

    fun readTextFile(archivePath: String?, directory: File?): String? = readTextFile(archivePath, directory?.path)
}
