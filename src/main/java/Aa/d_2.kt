@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Aa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.course.Course

/**
 * Missing from the tree, written from its caller: the restart step of CourseList (kind 5, course/ui/CourseComposables.kt),
 * which draws the same courses again.
 */
class d_2(private val changed: Int, private val kind: Int, private val courses: List<Course>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            5 -> course.ui.CourseList(courses, composer, updateChangedFlags(changed or 1))
        }
    }
}
