// Written from their caller (app.jaldatec.DashboardLambda kinds 5 and 6), lowered as it calls them: a badge's text in its
// style, and the booster cards listed by name.
package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object BadgeTexts {
    @JvmStatic fun BadgeText(
        text: String, weight: Float, color: Long, fontSize: Long, modifier: Any?, flag: Boolean, extra: Any?, style: TextStyle,
        composer: Composer, changed: Int, mask: Int
    ) {
        val content: @Composable () -> Unit = { Text(text, style = style) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}

object ComposeHelpersKt {
    @JvmStatic fun BoosterCards(cards: List<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Column { cards.forEach { Text(it.toString()) } } }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
