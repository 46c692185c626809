package app.util

import java.io.InputStream
import java.io.OutputStream

/** MultiCaseCoroutine case 4's copy of a download's body into its file. */
object StreamUtils {
    @JvmStatic fun copy(input: InputStream, output: OutputStream): Long = input.use { it.copyTo(output) }
}
