// Missing from the tree, written from its restart (app.ui4.ComposeLambda kind 2), lowered: the two texts it is given, one a
// line, in the modifier (the style it is given names no member it reads).
package styles

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import api.model.Style
import app.screen.restartable

object StyledTexts {
    @JvmStatic fun styledText(style: Style, first: String?, second: String?, modifier: Modifier, composer: Composer, changed: Int) =
        restartable(composer, 176925013, changed and 1, app.ui4.ComposeLambda(style, first, second, modifier, changed, 2)) {
            Column(modifier) {
                if (first != null) Text(first)
                if (second != null) Text(second)
            }
        }
}
