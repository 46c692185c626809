package codeinput

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Missing from the tree, written from its caller (app.ui.compose2.ComposeLambda kind 0: one box per character of a
 * code): a bordered box showing [char] (empty for null); the box where the next character goes shows a cursor and a
 * border in the theme's primary colour.
 */
object CodeBoxes {
    @JvmStatic fun CodeCharBox(char: Char?, isCursor: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = MaterialTheme.colors
            Box(
                Modifier.size(48.dp).border(1.dp, if (isCursor) colors.primary else colors.onSurface, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(char?.toString() ?: if (isCursor) "|" else "")
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
