/*
 * A plain JVM test of tutorialHintPicker on a level with two three-letter words: "abc" laid right
 * to left in row 0 and "def" laid left to right in row 1. The Norsario flags say which tutorials
 * were shown. The picker returns the first unshown tutorial with the cells of a word in its
 * direction, and no coordinates once that word is on the board.
 */
package app.levels

import app.content.NorsarioContent
import app.content.NorsarioWordCoordinate
import app.game.Season
import app.norsario.models.CellLetter
import app.norsario.models.GuideHolder
import app.norsario.models.TutorType
import app.norsario.models.WordPlaceHolder
import com.melritia.shiva.model.datastore.Norsario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Norsario swipe tutorial: the first tutorial not shown yet guides a word laid in its direction, not one already on the board. */
class TutorialHintPickerTest {
    private fun word(text: String, cells: List<Pair<Int, Int>>) =
        NorsarioContent.Level.NorsarioLevelWord(1, text, "", emptyList(), cells.map { NorsarioWordCoordinate(it.first, it.second) })

    /**
     * Cells are given in swipe order, so column 2 down to 0 reads right to left.
     */
    private val rightToLeft = word("abc", listOf(0 to 2, 0 to 1, 0 to 0))
    private val leftToRight = word("def", listOf(1 to 0, 1 to 1, 1 to 2))
    /**
     * leftToRight comes first in the word list, yet right-to-left is picked first. The pick
     * therefore follows the tutorial order, not the word order.
     */
    private val level = NorsarioContent.Level(1, Season.ONE, 3, emptyList(), listOf(leftToRight, rightToLeft))
    /**
     * The board holds the given cells, no placeholders and no guide.
     */
    private fun board(cells: List<CellLetter>) = Pair(Pair(cells, emptyList<WordPlaceHolder>()), null as GuideHolder?)

    @Test
    fun firstUnshownTutorialGuidesAWordInItsDirection() {
        val first = tutorialHintPicker(board(emptyList()), level, Norsario())!!
        assertEquals(TutorType.THREE_LINE_STRAIGHT_RIGHT_TO_LEFT, first.type)
        assertEquals(listOf(0 to 2, 0 to 1, 0 to 0), first.steps)

        val next = tutorialHintPicker(board(emptyList()), level, Norsario(tutorThreeLineRightToLeftShown = true))!!
        assertEquals(TutorType.THREE_LINE_STRAIGHT_LEFT_TO_RIGHT, next.type)
        assertEquals(listOf(1 to 0, 1 to 1, 1 to 2), next.steps)

        // A cell of "def" already on the board, with its 'd' at (1, 0), marks that word as found.
        val found = board(listOf(CellLetter("def", 'd', 1, 0)))
        assertNull(tutorialHintPicker(found, level, Norsario(tutorThreeLineRightToLeftShown = true))!!.coordinates)
    }
}
