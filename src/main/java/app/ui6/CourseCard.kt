/*
 * Draws a vocabulary course as a card: a full-width column with the word over its translation,
 * outlined in the primary colour only while selected, and clickable whether selected or not.
 */
package app.ui6

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritia.shiva.model.content.VocabCourse

/** A vocabulary course's card (quiz ComposeLambda kind 9): the word over its translation, outlined while selected; a click runs onClick (lowered). */
fun ComposeUtils.Companion.showCourseCard(course: VocabCourse, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxWidth().then(if (selected) Modifier.border(2.dp, MaterialTheme.colors.primary) else Modifier)
                .clickable { onClick() }.padding(8.dp),
        ) {
            // The word uses subtitle1, and the translation below it keeps the default text style.
            Text(course.vocab, style = MaterialTheme.typography.subtitle1)
            Text(course.translate)
        }
    }
    // Only the lowest bit of changed goes to the body, so changed = 6 passes 0 and changed = 7
    // passes 1.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
