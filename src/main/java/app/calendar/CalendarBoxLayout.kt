/*
 * Lays out a month calendar as one Compose Canvas inside a BoxWithConstraints. invoke turns the
 * padding and spacing Dp values and the available width into pixel sizes. It sizes the canvas from
 * the row count and the week-day label height, then hands drawing to CalendarGridDrawer. The
 * drawer refills a shared list of tap rectangles on each draw, and the canvas's tap detector
 * searches that list to report the tapped item through onItemClick.
 */
package app.calendar

import M7.ShowingCalendarItem
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class CalendarBoxLayout(
    private val showingCalendarItems: List<List<ShowingCalendarItem>>,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val spacingDp: Dp,
    private val weekDaysLabels: List<TextLayoutResult>,
    private val onItemClick: (ShowingCalendarItem) -> Unit,
    private val circleTextLayoutList: List<TextLayoutResult>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        val paddingHorizontal: Float = with(density) { horizontalPadding.toPx() }
        val paddingVertical = with(density) { verticalPadding.toPx() }
        val horizontalSpacing = with(density) { spacingDp.toPx() }

        val width = with(density) { scope.maxWidth.toPx() }

        // (screen width - (start + end padding) - horizontal spacing between the columns) / 7 columns
        val cellWidth = (width - paddingHorizontal * 2 - 6 * paddingVertical) / 7
        val cellPadding = cellWidth / 2
        val rowsCount = showingCalendarItems.size

        // Only the first label's height is measured, and with no labels the canvas gets no extra
        // height for them.
        val weekDaysHeight = weekDaysLabels.firstOrNull()?.let {
            // spacing between the calendar rows and the week day labels
            spacingDp * 2 + with(density) { it.size.height.toDp() }
        } ?: 0.dp

        val rowsHeight = with(density) { (rowsCount * cellWidth).toDp() }
        // Rows are cellWidth tall with spacingDp between them. For example, 6 rows of 40px at
        // density 1 with 4dp spacing give 20 + 240 = 260dp.
        val calendarHeight = spacingDp * (rowsCount - 1) + rowsHeight
        val calendarHeightPx = with(density) { calendarHeight.toPx() }
        // Filled by the drawer during drawing and read by the tap handler, so it is empty until
        // the first draw. Remembered, so the handler (started once) reads what the last draw filled.
        val clickableItems = remember { ArrayList<CalendarClickableItem>() }

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(calendarHeight + weekDaysHeight)
                .clipToBounds()
                .pointerInput(Unit) {
                    // Takes the first rectangle that contains the tap, so where rectangles overlap
                    // the earlier-drawn item wins; a tap outside every rectangle does nothing.
                    detectTapGestures { offset ->
                        clickableItems.firstOrNull { it.point.contains(offset) }
                            ?.let { onItemClick(it.showingCalendarItem) }
                    }
                },
            onDraw = CalendarGridDrawer(
                clickableItems,
                showingCalendarItems,
                weekDaysLabels,
                paddingVertical,
                cellWidth,
                paddingHorizontal,
                cellPadding,
                horizontalSpacing,
                circleTextLayoutList,
                calendarHeightPx,
            ),
        )
    }
}
