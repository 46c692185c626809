// Written from its one caller, app.jaldatec.ScreenContentLambda (kind 20): an empty deck, its title in the given colour
// above its content (lowered form). The other arguments' meaning is not in the tree, so they are not read.
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.lowered

object EmptyDeck {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Composable(
        title: String, titleColor: Long, modifier: Modifier, f1: Float, i: Int, f2: Float, f3: Float, f4: Float,
        f5: Float, f6: Float, content: Any, composer: Composer, changed: Int, default: Int,
    ) = lowered(composer, 0) {
        Column(modifier) {
            Text(title, color = Color(titleColor.toULong()))
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
