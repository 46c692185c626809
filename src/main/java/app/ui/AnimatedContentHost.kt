/*
 * Shows an animated figure and the level title side by side, with both sliding in and out together
 * whenever visible changes. The level provider is passed down unchanged, so each child reads the
 * current level itself.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import app.content.ArmanContent
import app.fonts.LocalDimensions
import app.lesson.state.DimensionPresets
import app.theme.generalPaddingSmall
import app.ui.actions.ClickAction

@Composable
internal fun AnimatedContentHost(
    visible: Boolean,
    model: ClickAction,
    levelProvider: () -> ArmanContent.Level2?,
    context: Context
) {
    // Uses the preset dimensions when LocalDimensions provides no value.
    val dimensions = LocalDimensions.current ?: DimensionPresets.standardDimensions
    Row(
        horizontalArrangement = Arrangement.Absolute.spacedBy(dimensions.generalPaddingSmall)
    ) {
        // Both children share one visible flag and the same slides. Entry starts half the child's
        // height above and exit ends half its height below; a 100 px tall child enters from -50 px
        // and leaves toward +50 px.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically { -it / 2 },
            exit = slideOutVertically { it / 2 }
        ) {
            IdleAnimationContent(model, levelProvider, context)
        }
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically { -it / 2 },
            exit = slideOutVertically { it / 2 }
        ) {
            TitleContent(model, levelProvider)
        }
    }
}
