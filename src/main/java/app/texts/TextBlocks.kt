// Written from their one caller, app.ui.DialogContentLambda (kind 1, lowered): a text that runs onClick in the given
// colour and size, and an info text that runs onClick.
package app.texts

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.screen.lowered

object TextBlocks {
    @JvmStatic fun LinkText(
        text: String, onClick: () -> Any?, modifier: Modifier, color: Color, p4: Any?, p5: Any?, p6: Boolean, p7: Boolean, p8: Any?,
        p9: Boolean, textSize: TextUnit, p11: Float, p12: Color, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = lowered(composer, changed and 1) { Text(text, modifier.clickable { onClick() }, color, textSize) }

    @JvmStatic fun InfoText(
        text: String, modifier: Modifier, p2: Boolean, p3: Boolean, p4: Boolean, p5: Any?, textSize: TextUnit, p7: Float,
        onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = lowered(composer, changed and 1) { Text(text, modifier.clickable { onClick() }, fontSize = textSize) }
}
