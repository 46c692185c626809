/*
 * Composable content with two shared instances. Mode 0 draws PanelContent(null) inside a Column
 * that fills the full width and centers its children horizontally. Every other mode draws nothing.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.buttons.PanelContent

class ContentLambda(private val mode: Int) {
    companion object {
        val defaultInstance = ContentLambda(0)
        val alternateInstance = ContentLambda(1)
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            // fillMaxWidth(1.0f) gives the Column the whole available width, so centering is done
            // across the full row.
            0 -> Column(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PanelContent(null)
            }

            else -> Unit
        }
    }
}
