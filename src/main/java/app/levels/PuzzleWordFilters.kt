package app.levels

import app.content.NorsarioContent
import app.content.WordCoordinate
import app.norsario.models.CellLetter

/** The directions a straight tutorial word runs in (tutorialHintPicker). */
enum class KeyMatch { RIGHT_TO_LEFT, LEFT_TO_RIGHT, BOTTOM_TO_TOP, TOP_TO_BOTTOM }

/** Missing from the tree, written from its caller tutorialHintPicker: picks the words a swipe tutorial can guide. */
object PuzzleWordFilters {
    /** The level's three-cell words laid in one straight line in [direction], each step one cell on. */
    fun filterStraightWords(words: List<NorsarioContent.Level.NorsarioLevelWord>, direction: KeyMatch): MutableList<NorsarioContent.Level.NorsarioLevelWord> =
        words.filter { word ->
            val coords = word.coordinates
            val (dr, dc) = when (direction) {
                KeyMatch.RIGHT_TO_LEFT -> 0 to -1
                KeyMatch.LEFT_TO_RIGHT -> 0 to 1
                KeyMatch.BOTTOM_TO_TOP -> -1 to 0
                KeyMatch.TOP_TO_BOTTOM -> 1 to 0
            }
            coords.size == 3 && coords.zipWithNext().all { (a, b) -> b.row - a.row == dr && b.col - a.col == dc }
        }.toMutableList()

    /** The cells of the last of [words] not yet on the board ([cells] are the board's letters); null when there is none. */
    fun findLastUnusedWordCoordinates(words: List<NorsarioContent.Level.NorsarioLevelWord>?, cells: List<CellLetter>): List<WordCoordinate>? =
        words?.lastOrNull { word -> cells.none { it.word == word.word } }?.coordinates
}
