/*
 * Joins any number of strings, with null parts counting as empty.
 */
package app.text

object Strings {
    fun concat(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
