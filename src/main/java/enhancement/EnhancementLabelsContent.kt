/*
 * Renders a two-line label from two string resource ids: a light title in the surface's on-colour
 * over a bold, slightly faded subtitle.
 */
package enhancement

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.util.labelSubtitleStyle
import app.ui.util.labelTitleStyle

/**
 * The modifier is applied only to the column, not to either text.
 */
class EnhancementLabelsContent(
    private val modifier: Modifier,
    private val firstLabelRes: Int,
    private val secondLabelRes: Int
){
    @Composable
    operator fun invoke(
    ){
        Column(modifier = modifier) {
            // The theme style is copied first and then passed through labelTitleStyle, so that
            // helper receives the overridden colour and weight.
            Text(
                text = stringResource(firstLabelRes),
                style = MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.ExtraLight
                ).labelTitleStyle()
            )
            // Alpha 0.9 dims the subtitle slightly against the title.
            Text(
                text = stringResource(secondLabelRes),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.9f),
                    fontWeight = FontWeight.Bold
                ).labelSubtitleStyle()
            )
        }
    }
}
