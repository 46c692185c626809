package app.speech.model

import app.errors.ModelSetupException
import java.io.File
import java.io.IOException
import net.lingala.zip4j.ZipFile

/**
 * Missing from the tree, written from its caller (PurchaseHelper.prepareVoskModel): the Vosk model folder of a
 * download, the first folder at or under the downloaded path that holds the model's "am" and "conf" folders; null
 * when there is none. A downloaded archive (the queue keeps the .zip) is first unpacked into a folder beside it.
 */
fun findModelDirectory(downloadedPath: String): ModelDirectory? {
    val download = File(downloadedPath)
    val root = if (!download.isFile) download else File(download.parentFile, download.nameWithoutExtension).also {
        try {
            ZipFile(download).extractAll(it.path)
        } catch (e: IOException) {
            throw ModelSetupException("the model archive could not be unpacked: $e")
        }
    }
    return root.walkTopDown().firstOrNull { File(it, "am").isDirectory && File(it, "conf").isDirectory }
        ?.let { ModelDirectory(it) }
}

class ModelDirectory(val directory: File) {
    /** Copies the model's files into [target]'s en-us folder, where the model loader (sync2.DispatchLambda kind 3) opens them;
     *  a missing target or a failed copy is a [ModelSetupException]. */
    fun copyTo(target: File?) {
        if (target == null) throw ModelSetupException("no folder for the model")
        try {
            directory.copyRecursively(File(target, "en-us"), overwrite = true)
        } catch (e: Exception) {
            throw ModelSetupException("the model could not be copied: $e")
        }
    }
}
