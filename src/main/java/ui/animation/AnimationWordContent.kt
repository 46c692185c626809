/*
 * Draws one full-width row holding a bold white prompt text, taken from a string resource, with a
 * small progress indicator beside it. The invoke operator lets callers write
 * AnimationWordContent() like a composable function. It takes no parameters and reads every size
 * from appDimensions.
 */
package ui.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.components.ProgressIndicator
import app.text.withAppFont
import app.theme.IndicatorColor
import app.theme.IndicatorTrackColor
import app.theme.appDimensions
import app.theme.spacingLarge
import app.theme.spacingMedium
import com.melritia.shiva.R

object AnimationWordContent {

    @Composable
    operator fun invoke() {
        // The bottom padding is twice the large spacing, and spacedBy with CenterHorizontally puts
        // medium spacing between the text and the indicator while centering the pair as a group.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = appDimensions().spacingLarge * 2),
            horizontalArrangement = Arrangement.spacedBy(appDimensions().spacingMedium, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.identify_incorrect_word),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                ).withAppFont()
            )
            // The indicator is sized to the large spacing, and its indicator and track colors are
            // passed by position.
            ProgressIndicator(
                Modifier.size(appDimensions().spacingLarge),
                IndicatorColor,
                IndicatorTrackColor
            )
        }

    }
}
