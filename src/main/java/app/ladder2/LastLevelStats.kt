/*
 * Holds the corrects and incorrects strings, compared by value.
 */
package app.ladder2

data class LastLevelStats(
    val corrects: String,
    val incorrects: String
)
