// Bridge to kotlin.text.StringsKt (n0 isBlank, E0 substringBefore, C0 substringAfterLast, x0 split).
package pc

object m_2 {
    @JvmStatic
    fun n0(string: CharSequence): Boolean = string.isBlank()

    @JvmStatic
    fun E0(string: String, delimiter: Char): String = string.substringBefore(delimiter)

    @JvmStatic
    fun C0(delimiter: Char, string: String, missingDelimiterValue: String): String =
        string.substringAfterLast(delimiter, missingDelimiterValue)

    @JvmStatic
    fun x0(string: CharSequence, delimiters: Array<String>): List<String> = string.split(*delimiters)
}
