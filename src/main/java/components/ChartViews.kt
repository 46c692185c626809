package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.screen.lowered

/**
 * Missing from the tree, written from its caller (app.compose.ui.SummaryLambda's summary kind, a lowered call): the
 * summary's chart, its two values (fractions) side by side as two bars.
 */
object ChartViews {
    @JvmStatic
    fun chart(modifier: Modifier, primary: Float, secondary: Float, composer: Composer, changed: Int) = lowered(composer, changed) {
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            LinearProgressIndicator(primary.coerceIn(0f, 1f), Modifier.fillMaxWidth(), color = Color(0xFF43A047))
            LinearProgressIndicator(secondary.coerceIn(0f, 1f), Modifier.fillMaxWidth(), color = Color(0xFFE53935))
        }
    }
}
