// Missing from the tree, written from their restart lambda app.ui.actions.ComposableLambda (kinds 7, 8), lowered.
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.course.GameProduct
import app.course.ThemeOption
import app.screen.restartable
import app.ui.actions.ComposableLambda
import gemexchange.GemExchangeState
import levels.LevelTile

/** Kind 7: its four actions on [modifier], one button each. */
fun ShowSectionContent(changed: Int, composer: Composer, a: () -> Unit, b: () -> Unit, c: () -> Unit, d: () -> Unit, modifier: Modifier) =
    restartable(composer, -867374650, changed and 1, ComposableLambda(first = modifier, third = a, second = b, fourth = c, fifth = d, flags = changed, kind = 7)) {
        Column(modifier) { for (action in listOf(a, b, c, d)) Button(onClick = action) {} }
    }

/** Kind 8: the product on [modifier]. */
fun ProductImage(product: GameProduct, modifier: Modifier, tile: LevelTile, theme: ThemeOption, gems: GemExchangeState, composer: Composer, changed: Int) =
    restartable(composer, 1534102245, changed and 1, ComposableLambda(first = product, second = modifier, fourth = tile, fifth = theme, third = gems, flags = changed, kind = 8)) {
        Text(product.toString(), modifier)
    }
