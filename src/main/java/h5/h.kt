// Bridge to an R8 string-building outline: t(value, prefix, suffix) is StringBuilder(prefix).append(value).append(suffix).
package h5

object h {
    @JvmStatic fun t(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
