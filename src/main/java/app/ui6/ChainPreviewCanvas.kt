/*
 * Draws a chain preview in three passes over one shared span: lines between consecutive items,
 * then a colored circle per item with a tick or dot, then pre-measured labels. The span is
 * size.width * chainLengthRatio wide and centred, and it is inset at both ends by the circle
 * radius verticalPadding.
 */
package app.ui6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import app.fonts.ColorPalette
import calendar.state.CircleState
import calendar.model.LastChainPreview

class ChainPreviewCanvas(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val chainLengthRatio: Float,
    val lastChainPreview: List<LastChainPreview>,
    val lineWidth: Dp,
    val defaultColor: Color,
    val tickVector: VectorPainter,
    val chainItems: List<TextLayoutResult>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val horizontalPaddingPx: Float = horizontalPadding.toPx()
            val verticalPaddingPx: Float = verticalPadding.toPx()
            val chainLength: Float = size.width * chainLengthRatio
            val canvasWidth: Float = size.width
            // Centres the chain: a width of 300 and a ratio of 0.8 give chainLength 240 and startX
            // 30.
            val startX: Float = canvasWidth / 2 - chainLength / 2
            // One line fewer than there are items, never below 0 and at most 10; with one item or
            // none, the first pass draws nothing.
            val segmentCount: Int = (lastChainPreview.size - 1).coerceIn(0, 10)
            val circleSize: Float = verticalPaddingPx * 2
            val innerLength: Float = chainLength - circleSize
            // When segmentCount is 0 this float division is not finite, but it goes unused because
            // the loop below then runs zero times.
            val sectionWidth: Float = innerLength / segmentCount
            // State ordinal 0 keeps the default color
            lastChainPreview.take(segmentCount).forEachIndexed { index, item ->
                val tickColor = when (item.segmentState.ordinal) {
                    0 -> defaultColor
                    1 -> Color(ColorPalette.teal.toULong())
                    // Ordinal 1 maps to teal and 2 to red; any higher ordinal throws
                    // NoWhenBranchMatchedException, as it does in the circle pass.
                    2 -> Color(ColorPalette.red.toULong())
                    else -> throw NoWhenBranchMatchedException()
                }
                drawLine(
                    tickColor,
                    Offset(index * sectionWidth + startX + verticalPaddingPx, verticalPaddingPx),
                    Offset((index + 1) * sectionWidth + startX + verticalPaddingPx, verticalPaddingPx),
                    lineWidth.toPx()
                )
            }
            val circleSpacing: Float = if (lastChainPreview.size > 1) innerLength / (lastChainPreview.size - 1) else 0f
            lastChainPreview.forEachIndexed { index, item ->
                val centerX = index * circleSpacing + (startX + verticalPaddingPx)
                val circleColor = when (item.circleState.ordinal) {
                    0 -> defaultColor
                    1 -> Color(ColorPalette.teal.toULong())
                    2 -> Color(ColorPalette.red.toULong())
                    else -> throw NoWhenBranchMatchedException()
                }
                drawCircle(circleColor, verticalPaddingPx, Offset(centerX, verticalPaddingPx))
                // A GREEN circle gets the tick icon centered on the circle. Otherwise a
                // marked item gets a gray dot of half the radius. GREEN takes precedence over
                // isMarked.
                if (item.circleState == CircleState.GREEN) {
                    // The tick is drawn in a circleSize square whose centre is the circle centre;
                    // its top works out to 0.
                    val left = centerX - circleSize / 2
                    val top = verticalPaddingPx - circleSize / 2
                    translate(left, top) {
                        with(tickVector) {
                            draw(Size(circleSize, circleSize), 1f, null)
                        }
                    }
                } else if (item.isMarked) {
                    drawCircle(Color(ColorPalette.gray.toULong()), verticalPaddingPx / 2, Offset(centerX, verticalPaddingPx))
                }
            }
            // Labels are spaced by their own count, each centred by subtracting half its width and
            // placed horizontalPadding below the circle centres.
            val labelSpacing: Float = if (chainItems.size > 1) innerLength / (chainItems.size - 1) else 0f
            chainItems.forEachIndexed { index, layout ->
                drawText(
                    layout,
                    topLeft = Offset(
                        index * labelSpacing + (startX + verticalPaddingPx) - layout.size.width / 2,
                        verticalPaddingPx + horizontalPaddingPx
                    )
                )
            }
        }
    }
}
