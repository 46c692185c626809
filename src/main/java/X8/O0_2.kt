// Missing from the tree, written from its caller exercise.VocabCourseItem (lowered form): a learnt word's row.
package X8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.screen.lowered
import com.melritia.shiva.model.content.VocabCourse

object O0_2 {
    /** The word and its meaning, bold while [selected]; a tap runs [onClick]. */
    @JvmStatic fun A(course: VocabCourse, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = lowered(composer, changed) {
        Text("${course.vocab}  ${course.translate}", Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
            fontWeight = if (selected) FontWeight.Bold else null)
    }
}
