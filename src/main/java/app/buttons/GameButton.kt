// Missing from the tree, written from its caller app.norsario.NorsarioScreenContent (kind 0): the game's button in the lowered
// form it calls (label, modifier, size, colours, and two arguments the tree gives no meaning to).
package app.buttons

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.screen.lowered

object Buttons {
    @JvmStatic fun gameButton(label: String, modifier: Modifier?, size: Dp, colors: Color, f: Float, b: Boolean, onClick: () -> Unit,
                              composer: Composer, changed: Int, default: Int) = lowered(composer, changed) {
        Button(onClick, (modifier ?: Modifier).heightIn(min = size), colors = ButtonDefaults.buttonColors(backgroundColor = colors)) { Text(label) }
    }
}
