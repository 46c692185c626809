package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Missing from the tree, written from its caller (app.ui.compose2.ComposeLambda kinds 4 and 5: a word's box in the
 * chat's subtitle and caption rows): the word in bold body text, the hint under it in the caption style, the masked word
 * in the mask colour it is handed, and the spacer that ends the row.
 */
object WordBoxParts {
    @JvmStatic fun wordText(text: String, composer: Composer, changed: Int) = lowered(composer) {
        Text(text, style = MaterialTheme.typography.body1, fontWeight = FontWeight.Bold)
    }

    @JvmStatic fun hint(changed: Int, composer: Composer, text: String, modifier: Modifier) = lowered(composer) {
        Text(text, modifier, style = MaterialTheme.typography.caption)
    }

    @JvmStatic fun endSpacer(changed: Int, composer: Composer) = lowered(composer) { Spacer(Modifier.width(8.dp)) }

    @JvmStatic fun maskedWordText(changed: Int, color: Long, composer: Composer, text: String) = lowered(composer) {
        Text(text, color = Color(color.toULong()), style = MaterialTheme.typography.body1)
    }

    private fun lowered(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)
}
