// The merged lambda DataStoreDelegate's preferences store reads its path through: kind 22 takes the file the provider
// gives, checks it is a preferences file and returns its absolute okio path (PreferenceDataStoreFactory's producePath).
package callbacks

import java.io.File
import okio.Path.Companion.toOkioPath

class PathCallback(val provider: () -> Any?, val kind: Int) : () -> okio.Path {
    override fun invoke(): okio.Path {
        val file = provider() as File
        check(file.extension == "preferences_pb") {
            "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
        return file.absoluteFile.toOkioPath()
    }
}
