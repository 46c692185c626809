// The row composables app.ui6.ConversationRowContent's lowered kinds call (Tb.n_2.k, ProfileScreens.drawItemRow), in
// the form their restart lambda reaches them. Waits in src/unbuilt with ProfileScreens.
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The content in a surface tinted with the primary colour while [isSelected]. */
@Suppress("UNCHECKED_CAST")
fun Tb.n_2.k(isSelected: Boolean, content: ComposableLambda, composer: Composer?, changed: Int) {
    val body: @Composable () -> Unit = {
        val color = if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.12f) else MaterialTheme.colorScheme.surface
        Surface(color = color) { Box { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) } }
    }
    (body as (Composer, Int) -> Unit)(composer!!, changed)
}

/** A row showing [value], bold while [isSelected]; a click runs [onClick]. */
@Suppress("UNCHECKED_CAST")
fun ProfileScreens.Companion.drawItemRow(value: Int, isSelected: Boolean, onClick: Za.q_2, composer: Composer?, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp)) {
            Text(value.toString(), fontWeight = if (isSelected) androidx.compose.ui.text.font.FontWeight.Bold else null)
        }
    }
    (body as (Composer, Int) -> Unit)(composer!!, changed)
}
