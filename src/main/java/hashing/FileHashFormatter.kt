package hashing

import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Combines a formatter that converts a byte to a two-character hexadecimal string (mode 0) and a function that
 * returns the parent file of a given [File] object (any other mode).
 */
class FileHashFormatter(arity: Int, val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val byte = p1 as Number
                // toByte keeps the low 8 bits, so 255 and -1 both give "ff"; the padding turns 10
                // into "0a".
                String.format("%02x", byte.toByte())
            }

            else -> {
                val file = p1 as File
                // Null when the path has no parent.
                file.parentFile
            }
        }
    }

    companion object {
        @JvmField
        val HEX_FORMATTER = FileHashFormatter(1, 0)

        @JvmField
        val PARENT_FILE_GETTER = FileHashFormatter(1, 1)
    }
}
