// Written from its caller (app.jaldatec.DashboardLambda kind 1), lowered as it calls them: a summary line and its
// emphasised line, each showing its text.
package app.summary

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

object SummaryTexts {
    @JvmStatic fun SummaryLine(text: String, changed: Int, mask: Int, color: Long, composer: Composer) {
        val content: @Composable () -> Unit = { Text(text) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @JvmStatic fun SummaryEmphasis(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(text, fontWeight = FontWeight.Bold) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
