// Written from their caller (app.jaldatec.DashboardLambda kinds 5 and 6), lowered as it calls them: a badge's text in its
// style, and the booster cards listed by name.
package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object BadgeTexts {
    @JvmStatic fun BadgeText(
        text: String, weight: Float, color: Long, fontSize: Long, modifier: Any?, flag: Boolean, extra: Any?, style: TextStyle,
        composer: Composer, changed: Int, mask: Int
    ) {
        app.screen.lowered(composer, changed and 1) { Text(text, style = style) }
    }
}

object ComposeHelpersKt {
    @JvmStatic fun BoosterCards(cards: List<*>, composer: Composer, changed: Int) {
        app.screen.lowered(composer, changed and 1) { Column { cards.forEach { Text(it.toString()) } } }
    }
}
