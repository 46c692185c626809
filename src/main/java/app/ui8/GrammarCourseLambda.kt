/*
 * Holds a GrammarCourse and an integer selector in a no-argument composable callable, so one class
 * can stand in for ten different course rendering calls. On each invocation the same stored course
 * is passed to whichever composable the selector names.
 */
package app.ui8

import app.ui6.showCourseBody
import app.ui6.showCourseDirection
import app.ui6.showCourseHeader
import app.ui6.showCourseStatus
import app.ui6.showCourseTitle
import app.ui6.showCourseTitleLarge
import app.ui6.showCourseWithDivider
import app.ui6.showEmptyPlaceholder
import app.ui6.showStyleSheetLabel
import com.melritia.shiva.model.content.GrammarCourse

import androidx.compose.runtime.Composable

class GrammarCourseLambda
    (
    private val data: GrammarCourse,
    changed: Int,
    private val type: Int
) : Lambda0 {
    @Composable
    override fun invoke() {
        // Types 2 and 3 both call showCourseStatus. Any value outside 0 to 8, negatives included,
        // falls through to showCourseTitleLarge.
        when (type) {
            0 -> showCourseDirection(data)
            1 -> showCourseWithDivider(data)
            2 -> showCourseStatus(data)
            3 -> showCourseStatus(data)
            4 -> showStyleSheetLabel(data)
            5 -> showCourseTitle(data)
            6 -> showCourseHeader(data)
            7 -> showEmptyPlaceholder(data)
            8 -> showCourseBody(data)
            else -> showCourseTitleLarge(data)
        }
    }
}
