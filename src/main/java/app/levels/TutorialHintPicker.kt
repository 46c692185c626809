/*
 * Picks the next tutorial step for a level from the tutorial flags in the Norsario settings. The
 * flags are checked in a fixed order: right-to-left, left-to-right, bent three-cell,
 * bottom-to-top, then top-to-bottom. The first flag still unset chooses the matching level words.
 * Those words and the built cells go to findLastUnusedWordCoordinates, and the result is paired
 * with that flag's tutor type.
 */
package app.levels

import app.content.NorsarioContent as Content
import app.norsario.models.CellLetter
import app.norsario.models.GuideHolder
import app.norsario.models.TutorPlan
import app.norsario.models.TutorType
import app.norsario.models.WordPlaceHolder
import com.melritia.shiva.model.datastore.Norsario
import kotlin.math.abs

fun tutorialHintPicker(
    result: Pair<Pair<List<CellLetter>, List<WordPlaceHolder>>, GuideHolder?>,
    level: Content.Level?,
    setting: Norsario
): TutorPlan? {
    var wordSet: MutableList<Content.Level.NorsarioLevelWord>?
    val cl = result.first.first
    // A null level yields no plan even when tutorials remain unshown.
    if(level == null) return null
    if (!setting.tutorThreeLineRightToLeftShown) {
        wordSet = PuzzleWordFilters.filterStraightWords(level.words, KeyMatch.RIGHT_TO_LEFT)

        return TutorPlan(
            PuzzleWordFilters.findLastUnusedWordCoordinates(wordSet, cl),
            TutorType.THREE_LINE_STRAIGHT_RIGHT_TO_LEFT
        )
    } else if (!setting.tutorThreeLineLeftToRightShown) {
        wordSet = PuzzleWordFilters.filterStraightWords(level.words, KeyMatch.LEFT_TO_RIGHT)
        return TutorPlan(
            PuzzleWordFilters.findLastUnusedWordCoordinates(wordSet, cl),
            TutorType.THREE_LINE_STRAIGHT_LEFT_TO_RIGHT
        )
    } else if (!setting.tutorThreeBrokeShown) {
        wordSet = level.words.filter rs@{ word ->
            val coords = word.coordinates
            // Only words of exactly three cells qualify for the bent tutorial.
            if (coords.size != 3) return@rs false

            // straight lines are skipped; only bent paths of adjacent cells remain
            val allSameRow = coords.all { it.row == coords[0].row }
            val allSameCol = coords.all { it.col == coords[0].col }
            if (allSameRow || allSameCol) return@rs false

            // Each step must move to an orthogonal neighbour. For example, (2,1),(2,2),(3,2)
            // passes, while (1,1),(2,2),(3,2) fails on its diagonal first step.
            coords.zipWithNext().all { (a, b) ->
                val dr = abs(a.row - b.row)
                val dc = abs(a.col - b.col)
                (dr == 1 && dc == 0) || (dr == 0 && dc == 1)
            }
        }.toMutableList()

        return TutorPlan(
            PuzzleWordFilters.findLastUnusedWordCoordinates(wordSet, cl),
            TutorType.THREE_LINE_BROKE
        )
    } else if (!setting.tutorThreeLineBottomToTopShown) {
        wordSet = PuzzleWordFilters.filterStraightWords(level.words, KeyMatch.BOTTOM_TO_TOP)
        return TutorPlan(
            PuzzleWordFilters.findLastUnusedWordCoordinates(wordSet, cl),
            TutorType.THREE_LINE_STRAIGHT_BOTTOM_TO_TOP
        )
    } else if (!setting.tutorThreeLineTopToBottomShown) {
        wordSet = PuzzleWordFilters.filterStraightWords(level.words, KeyMatch.TOP_TO_BOTTOM)
        return TutorPlan(
            PuzzleWordFilters.findLastUnusedWordCoordinates(wordSet, cl),
            TutorType.THREE_LINE_STRAIGHT_TOP_TO_BOTTOM
        )
    }
    // Reached once all five tutorial flags are set.
    return null
}
