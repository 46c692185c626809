/*
 * Renders the level title as bold white uppercase text on a clipped, tinted label that also acts
 * as a click target. The text is read from the provider on each composition.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.content.ArmanContent
import app.fonts.LocalDimensions
import app.fonts.TitleBackgroundColor
import app.fonts.TitleShape
import app.lesson.state.DimensionPresets
import app.theme.generalPaddingMedium
import app.theme.generalPaddingSmall
import app.ui.actions.ClickAction
import app.ui.modifier.clickAction
import app.ui.text.scaledTextStyle
import java.util.Locale

@Composable
internal fun TitleContent(
    model: ClickAction,
    content: () -> ArmanContent.Level2?
) {
    // Order matters here. clickAction comes first, so the whole label, padding included, is its
    // bounds. clip comes before background, so the tint takes TitleShape's outline.
    val background = Modifier
        .clickAction(model)
        .clip(TitleShape)
        .background(TitleBackgroundColor)
    val dimensions = LocalDimensions.current ?: DimensionPresets.standardDimensions
    val dimensions2 = LocalDimensions.current ?: DimensionPresets.standardDimensions
    // Padding is added after the background, so the tint fills the space around the text too.
    val modifier = background.padding(
        horizontal = dimensions.generalPaddingMedium,
        vertical = dimensions2.generalPaddingSmall
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A null level or a null title gives an empty string. The padded, tinted label is still
        // drawn.
        val text = content()?.title ?: ""
        Text(
            text = text.uppercase(Locale.ROOT),
            style = scaledTextStyle(
                MaterialTheme.typography.subtitle1.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            )
        )
    }
}
