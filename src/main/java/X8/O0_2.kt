// Missing from the tree, written from its caller exercise.VocabCourseItem (lowered form): a learnt word's row, which is
// the first commit's app.ui6.VocabCourseItem (the same course, selection and click; its toggle icon runs the click).
package X8

import androidx.compose.runtime.Composer
import app.screen.lowered
import app.ui6.VocabCourseItem
import com.melritia.shiva.model.content.VocabCourse

object O0_2 {
    @JvmStatic fun A(course: VocabCourse, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = lowered(composer, changed) {
        VocabCourseItem(course, selected) { onClick() }
    }
}
