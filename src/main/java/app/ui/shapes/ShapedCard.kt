// Missing from the tree, written from its only caller (app.ui.compose3.HeaderLambda kind 0, the restart of the lowered
// ShapedCard): a card of the given colour whose corners are rounded by [corner] dp, holding the content with the
// trailing part after it in a row. Guesses: the float is the corner radius, the trailing part sits at the row's end.
package app.ui.shapes

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The lowered ShapedCard: [defaults] bit 0 set leaves the modifier at its default. */
@Suppress("UNCHECKED_CAST")
fun ShapedCard(
    modifier: Modifier, color: Long, corner: Float, content: ComposableLambda, trailing: ComposableLambda,
    composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Surface(
            if (defaults and 1 != 0) Modifier else modifier,
            shape = RoundedCornerShape(corner.dp),
            color = Color(color.toULong()),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                (content as @Composable () -> Unit)()
                Spacer(Modifier.weight(1f))
                (trailing as @Composable () -> Unit)()
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, changed and 1)
}
