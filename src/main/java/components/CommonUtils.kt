// PagerItems' lowered call of a course page (its kind 2): written from that caller, the course's word and translation.
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered
import com.melritia.shiva.model.content.VocabCourse

object CommonUtils {
    @JvmStatic fun CourseCard(course: VocabCourse, modifier: Modifier, composer: Composer, changed: Int) =
        lowered(composer, changed) { Column(modifier) { Text(course.vocab); Text(course.translate) } }
}
