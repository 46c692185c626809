/*
 * Draws a vertical progress track with one row per section, each row a quarter of the canvas
 * height. A first pass draws a line from each section down to the next: solid in finishedColor if
 * that section is done, dashed in pendingColor if not. A second pass draws every section's circle
 * over those lines. It marks done sections with a tick and the first undone one with a circle
 * icon.
 */
package app.course.section

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

class ProgressTicksDrawer(
    private val gap: Dp,
    private val sectionList: () -> List<LessonSectionItem>,
    private val finishedColor: Color,
    private val pendingColor: Color,
    private val dashOn: Float,
    private val dashOff: Float,
    private val circleColor: Color,
    private val currentColor: Color,
    private val greenTickImage: Painter,
    private val greenCircleImage: Painter
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val barGap = with(scope) { gap.toPx() }
        val width = scope.size.width
        val height = scope.size.height
        // With width 90, height 400 and a 6 px gap: radius 30, rows 100 apart with centres from
        // 50, line x at 42, circle centre x at 45.
        val radius = width / 3
        val cellSize = height / 4
        val offsetY = cellSize / 2
        val barWidth = (width - barGap) / 2
        val barHeight = radius / 2
        val sections = sectionList()
        // Connecting lines between consecutive sections, dashed while unfinished
        for (i in sections.indices) {
            val isDone = sections[i].isDone()
            // The last section gets no line below it.
            if (i < sectionList().lastIndex) {
                val start = Offset(barWidth, i * cellSize + offsetY)
                val end = Offset(barWidth, (i + 1) * cellSize + offsetY)
                val pathEffect = if (isDone) null else PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0f)
                scope.drawLine(
                    color = if (isDone) finishedColor else pendingColor,
                    start = start,
                    end = end,
                    strokeWidth = barGap,
                    pathEffect = pathEffect
                )
            }
        }
        // The first undone section is current; when all are done this is -1, and no circle gets
        // the current colour or icon.
        val currentIndex = sectionList().indexOfFirst { !it.isDone() }
        val items = sectionList()
        for (i in items.indices) {
            val isDone = items[i].isDone()
            val isCurrent = currentIndex == i
            val center = Offset(radius + barHeight, i * cellSize + offsetY)
            // Filled disc first, then an outline in the state colour on top of it.
            scope.drawCircle(color = circleColor, radius = radius, center = center)
            scope.drawCircle(
                color = if (isDone) finishedColor else if (isCurrent) currentColor else pendingColor,
                radius = radius,
                center = center,
                style = Stroke(width = barGap)
            )
            if (isDone) {
                scope.drawSectionIcon(greenTickImage, center, barHeight, radius)
            } else if (isCurrent) {
                scope.drawSectionIcon(greenCircleImage, center, barHeight, radius)
            }
        }
    }
}
