package m0

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.course.Course

/**
 * Missing from the tree, written from its caller (course/ui/CourseComposables CourseRow, kind 2): the course's stars,
 * starNumber of them, in the row w4.B_2.d lays out. (Other files build m0.q_2 with their own kinds.)
 */
class q_2(private val captured: Any?, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val course = captured as Course
        val content: @Composable () -> Unit = {
            repeat(course.starNumber) { Icon(Icons.Filled.Star, null, tint = Color(0xFFFFC107)) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
