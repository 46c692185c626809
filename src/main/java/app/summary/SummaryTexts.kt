// Written from its caller (app.jaldatec.DashboardLambda kind 1), lowered as it calls them: a summary line and its
// emphasised line, each showing its text.
package app.summary

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

object SummaryTexts {
    @JvmStatic fun SummaryLine(text: String, changed: Int, mask: Int, color: Long, composer: Composer) {
        app.screen.lowered(composer, changed and 1) { Text(text) }
    }

    @JvmStatic fun SummaryEmphasis(text: String, composer: Composer, changed: Int) {
        app.screen.lowered(composer, changed and 1) { Text(text, fontWeight = FontWeight.Bold) }
    }
}
