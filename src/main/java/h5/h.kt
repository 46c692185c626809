// Bridge to R8 string-building outlines: t(value, prefix, suffix) is StringBuilder(prefix).append(value).append(suffix),
// u(prefix) is StringBuilder(prefix).
package h5

object h {
    @JvmStatic fun t(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
    @JvmStatic fun u(prefix: String): StringBuilder = StringBuilder(prefix)
}
