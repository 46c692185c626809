package coursecards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.lowered

/**
 * Written from its caller, ui8.ComposeLambda kind 6 (another build's conversation report): the list item showing the
 * courses the report recommends. Kind 1: one line per course.
 */
class CoursesLambda(val courses: List<*>, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            1 -> Column { courses.forEach { Text(it.toString()) } }
            else -> throw IllegalStateException("CoursesLambda kind $kind is not written")
        }
    }
}
