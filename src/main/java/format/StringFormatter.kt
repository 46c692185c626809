package format

/** The string-building helper toString() bodies call: prefix, first value, middle, second value, suffix. */
object StringFormatter {
    @JvmStatic
    fun startBuilder(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}
