// The lowered form app.ui.compose3.ClickableLambda kind 0 (its restart lambda) calls: passes on to the source-form
// IndicatorBackground.
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.restartable

fun IndicatorBackground(modifier: Modifier, color: Color, lineWidth: Int, composer: Composer, changed: Int) =
    restartable(composer, 1044329147, changed and 1, ClickableLambda(modifier, color.value.toLong(), lineWidth, changed)) {
        IndicatorBackground(modifier, color, lineWidth)
    }
