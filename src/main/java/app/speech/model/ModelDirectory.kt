package app.speech.model

import app.errors.ModelSetupException
import java.io.File

/**
 * Missing from the tree, written from its caller (PurchaseHelper.prepareVoskModel): the Vosk model folder of a
 * download, the first folder at or under the downloaded path that holds the model's "am" and "conf" folders; null
 * when there is none.
 */
fun findModelDirectory(downloadedPath: String): ModelDirectory? =
    File(downloadedPath).walkTopDown().firstOrNull { File(it, "am").isDirectory && File(it, "conf").isDirectory }
        ?.let { ModelDirectory(it) }

class ModelDirectory(val directory: File) {
    /** Copies the model's files into [target]; a missing target or a failed copy is a [ModelSetupException]. */
    fun copyTo(target: File?) {
        if (target == null) throw ModelSetupException("no folder for the model")
        try {
            directory.copyRecursively(target, overwrite = true)
        } catch (e: Exception) {
            throw ModelSetupException("the model could not be copied: $e")
        }
    }
}
