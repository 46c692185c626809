@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Wa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import download.TermTitleModel
import app.course.Course

/**
 * Missing from the tree, written from its callers: the restart step of the course rows (kind 25 TermProgressCard,
 * 26 CourseRow in course/ui/CourseComposables.kt), which draws the same item again.
 */
class c_2(private val changed: Int, private val kind: Int, private val item: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            25 -> course.ui.TermProgressCard(item as TermTitleModel, composer, updateChangedFlags(changed or 1))
            26 -> course.ui.CourseRow(item as Course, composer, updateChangedFlags(changed or 1))
        }
    }
}
