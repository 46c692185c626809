/*
 * Draws a row of overlapping circular image previews, each on a circle tinted from its style, and
 * all sharing one click handler. The last circle is darkened and labelled with a plus-count badge.
 * spacing sets both the circle diameter and the row height, and half of it is the step between
 * circles.
 */
package enhancement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import api.model.imageBackgroundColor
import app.ui.compose4.NetworkImage
import app.ui.util.countBadgeStyle
import app.shiva.core.toDisplayText

/**
 * count is shown exactly as given and is not derived from items.size.
 */
class EnhancementMoreItemsContent(
    private val modifier: Modifier,
    private val spacing: Float,
    private val items: List<EnhancementMoreItem>,
    private val onItemClick: () -> Unit,
    private val radius: Float,
    private val backgroundAlpha: () -> Float,
    private val count: Int
) {
    @Composable
    operator fun invoke(
    ) {
        // Only the height is set here; n items span (n - 1) * spacing / 2 + spacing dp, so 3 items
        // at spacing 40 span 80dp.
        Box(
            modifier = modifier.height(spacing.dp)
        ) {
            // With an empty list nothing is drawn, and only the empty box of the given height
            // remains.
            items.forEachIndexed { index, item ->
                val backgroundColor = item.style.imageBackgroundColor()
                // backgroundAlpha is called inside the draw lambda, so its value is read at draw
                // time; the lambda is rebuilt only when radius, the colour or the alpha function
                // changes.
                val drawBackground: DrawScope.() -> Unit = remember(radius, backgroundColor, backgroundAlpha) {
                    { drawCircle(color = backgroundColor, alpha = backgroundAlpha()) }
                }
                // Items overlap, each shifted by half of its size
                Box(
                    modifier = Modifier
                        .padding(start = (index * spacing / 2).dp)
                        .size(spacing.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onItemClick)
                        .drawBehind(drawBackground)
                ) {
                    // radius insets the image from the circle's edge, so the tinted circle shows
                    // as a ring around it.
                    NetworkImage(
                        item.image,
                        null,
                        Modifier
                            .fillMaxSize()
                            .padding(radius.dp),
                        ContentScale.FillHeight,
                        1
                    )
                    // The last item shows the total count on top of it
                    if (index == items.lastIndex) {
                        // The overlay fills the already clipped circle, so the darkening stays
                        // circular despite the rectangle shape.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.DarkGray.copy(alpha = 0.5f), RectangleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // Left-to-right direction keeps the plus sign before the number in
                            // right-to-left layouts.
                            Text(
                                text = "+${count}".toDisplayText(),
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = Color.White,
                                    fontWeight = FontWeight.Light,
                                    textDirection = TextDirection.Ltr
                                ).countBadgeStyle()
                            )
                        }
                    }
                }
            }
        }
    }
}
