// Missing from the tree, written from its restart lambda (app.ui.compose3.ClickableLambda kind 1), lowered: the number
// in the given colour. TextSpec: the spec that caller hands it, of which it reads no member.
package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.screen.restartable

class TextSpec

@Suppress("UNUSED_PARAMETER")
fun LabelText(number: Int, color: Long, spec: TextSpec, composer: Composer, changed: Int) =
    restartable(composer, -822431150, changed and 1, app.ui.compose3.ClickableLambda(number, changed, 1, color, spec)) {
        Text(number.toString(), color = Color(color.toULong()))
    }
