// The hash of a packed colour as WordShortNotation.hashCode takes it (Color.hashCode: the ULong's hash).
package download

object DownloadProgress {
    @JvmStatic fun hashCodeOf(value: Long): Int = value.toULong().hashCode()
}
