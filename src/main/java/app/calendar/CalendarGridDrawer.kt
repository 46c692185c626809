/*
 * Draws a calendar grid into a DrawScope. Each item becomes a circle with centered day text,
 * joined to its neighbours by translucent connector bars, and one label per WeekDay is drawn below
 * the grid. While drawing, it rebuilds the shared clickableItems list with each item's hit
 * rectangle. The canvas tap handler reads that list, so taps always match what was last drawn.
 */
package app.calendar

import K7.WeekDay
import L7.ItemType
import M7.ShowingCalendarItem
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import app.compose.util.drawCenteredText
import app.fonts.ChainBrokenColor
import app.fonts.ChainCompletedColor
import app.fonts.TodayColor

internal class CalendarGridDrawer(
    private val clickableItems: ArrayList<CalendarClickableItem>,
    private val showingCalendarItems: List<List<ShowingCalendarItem>>,
    private val weekDaysText: List<TextLayoutResult>,
    private val horizontalSpacing: Float,
    private val cellWidth: Float,
    private val paddingStart: Float,
    private val cellPadding: Float,
    private val rowHeight: Float,
    private val circleTextLayout: List<TextLayoutResult>,
    private val weekDaysTopOffset: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Cleared first so rectangles from the previous draw don't pile up or keep stale
        // positions.
        clickableItems.clear()

        // Draw row items
        var index = 0
        val size = showingCalendarItems.size
        repeat(size) { row ->
            showingCalendarItems[row].forEachIndexed { column, item ->
                val x = (if (column == 0) 0f else (column * cellWidth + column * horizontalSpacing)) +
                    paddingStart + cellPadding
                val y = row * cellWidth + (if (row == 0) 0f else rowHeight) * row + cellPadding
                // Connector bars are as thick as the circle's diameter.
                val strokeWidth = 2f * cellPadding
                val markerDrawer = StatusMarkerDrawer(drawScope, x, y, strokeWidth)

                // Connector coming from the left edge of the canvas
                if (item.isFirstInWeek || item.isFirstInMonth) {
                    // Only items in state 1 or 2 (the completed and broken colours below) get an
                    // incoming bar, and only when previousLink isn't NORMAL.
                    val stateOrdinal = item.status.state.ordinal
                    if (stateOrdinal == 1 || stateOrdinal == 2) {
                        val previousLink = item.status.previousLink
                        if (previousLink != ItemType.NORMAL) {
                            drawScope.drawLine(
                                color = previousLink.color.copy(alpha = 0.3f),
                                start = Offset(0f, y),
                                end = Offset(x, y),
                                strokeWidth = strokeWidth,
                            )
                        }
                    }
                }

                // Connector to the right edge of the canvas or to the next cell
                val nextLink = item.status.nextLink
                val nextLinkOrdinal = nextLink.ordinal
                // An item ending a week or month sends its bar to the canvas's right edge; any
                // other non-placeholder item sends it to the next cell's center.
                if ((item.isLastInWeek || item.isLastInMonth) && (nextLinkOrdinal == 1 || nextLinkOrdinal == 2)) {
                    markerDrawer(nextLink)
                } else if (!item.isPlaceholder && (nextLinkOrdinal == 1 || nextLinkOrdinal == 2)) {
                    drawScope.drawLine(
                        color = nextLink.color.copy(alpha = 0.3f),
                        start = Offset(x, y),
                        end = Offset(x + cellWidth + horizontalSpacing, y),
                        strokeWidth = strokeWidth,
                    )
                }

                // In state 0, only today's circle is visible; other state-0 days are transparent.
                val circleColor = when (item.status.state.ordinal) {
                    0 -> if (item.isToday) TodayColor else Color.Transparent
                    1 -> ChainCompletedColor
                    2 -> ChainBrokenColor
                    else -> throw NoWhenBranchMatchedException()
                }
                val center = Offset(x, y)
                // Placeholders are drawn fully transparent, but their text and hit rectangle are
                // still added below.
                drawScope.drawCircle(
                    color = circleColor,
                    radius = cellPadding,
                    center = center,
                    alpha = if (item.isPlaceholder) 0f else 1f,
                )
                drawScope.drawCenteredText(circleTextLayout[index], x, y)

                // The rectangle is the circle's bounding square, so taps just outside the circle
                // near its corners still count.
                val rect = Rect(center = center, radius = cellPadding)
                clickableItems.add(CalendarClickableItem(item, rect))
                index++
            }
        }

        // Draw week day strings
        val labels = weekDaysText
        if (labels.isEmpty()) return

        // Needs at least as many labels as WeekDay entries. Each label uses its grid column's x
        // and the shared y of rowHeight * 2 + weekDaysTopOffset.
        WeekDay.entries.forEachIndexed { dayIndex, _ ->
            val x = (if (dayIndex == 0) 0f else (dayIndex * cellWidth + dayIndex * horizontalSpacing)) +
                paddingStart + cellPadding
            drawScope.drawCenteredText(labels[dayIndex], x, rowHeight * 2 + weekDaysTopOffset)
        }
    }
}
