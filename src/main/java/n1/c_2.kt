// Missing from the tree: n1.c_2, an R8-merged holder: G is foundation's BorderKt.border; A and w are app rows
// whose bodies exist nowhere, written from app.quiz.actions.ItemContentLambda (reminder row, home banner row).
package n1

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.screen.lowered

object c_2 {
    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic fun G(width: Int, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic fun G(width: Int, color: Color, modifier: Modifier, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /** A reminder row: reminder supplies the reminder, onToggle switches it, onOpen opens it. */
    @JvmStatic fun A(reminder: Function0<*>, onToggle: Function0<*>, onOpen: Function0<*>, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            val r = reminder() as app.course.Reminder
            Row(Modifier.fillMaxWidth().clickable { onOpen() }) {
                Text("%02d:%02d".format(r.hour, r.minute), Modifier.weight(1f))
                Switch(checked = r.enable, onCheckedChange = { onToggle() })
            }
        }

    /** A home banner: its title opens it, a button closes it. */
    @JvmStatic fun w(banner: banners.Banner, onOpen: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Row(Modifier.fillMaxWidth()) {
                Text(banner.title, Modifier.weight(1f).clickable { onOpen() })
                TextButton(onClick = { onClose() }) { Text("×") }
            }
        }
}
