// Written from its one caller, app.ui.DialogContentLambda (kind 0, lowered): a string resource's text in [color] and
// the value after it in [accent]; a click runs onClick.
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.screen.lowered

object TextComponents {
    @JvmStatic fun ResourceText(
        resId: Int, value: String, p2: Any?, color: Color, accent: Color, p5: Boolean, p6: Float, onClick: () -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = lowered(composer, changed and 1) {
        Row(Modifier.clickable { onClick() }) {
            Text(stringResource(resId), color = color)
            Text(" $value", color = accent)
        }
    }
}
