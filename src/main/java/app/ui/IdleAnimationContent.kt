/*
 * Draws the level's idle animation in a square click target, with the pulsing attention badge
 * pinned to its bottom-start corner. The animation comes from the provider on each composition, so
 * a null level still draws the box and badge.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.ArmanContent
import app.content.idleAnimation
import app.fonts.LocalDimensions
import app.lesson.state.DimensionPresets
import app.ui.actions.ClickAction
import app.ui.composables.AnimationView
import app.ui.modifier.clickAction

@Composable
internal fun IdleAnimationContent(
    model: ClickAction,
    content: () -> ArmanContent.Level2?,
    context: Context
) {
    val dimensions = LocalDimensions.current ?: DimensionPresets.standardDimensions
    // The square side is 1.2 times largeButton in dp, so largeButton 50 gives a 60 dp box.
    // clickAction is attached to this outer square, not to the inner views.
    val sized = Modifier.size((dimensions.largeButton * 1.2f).dp).clickAction(model)
    Box(
        modifier = sized,
        contentAlignment = Alignment.Center
    ) {
        val animation = content()?.idleAnimation(context)
        AnimationView(
            Modifier.fillMaxWidth(),
            animation,
            false
        )
        val dimensions2 = LocalDimensions.current ?: DimensionPresets.standardDimensions
        // The badge is declared after the animation, so the Box draws it on top. Its size comes
        // from generalPaddingLow.
        drawAttentionIcon(
            Modifier
                .align(Alignment.BottomStart)
                .size(dimensions2.generalPaddingLow.dp)
        )
    }
}
