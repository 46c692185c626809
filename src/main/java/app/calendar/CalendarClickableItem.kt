/*
 * Pairs a calendar item with the canvas rectangle used to hit-test taps on it.
 */
package app.calendar

import M7.ShowingCalendarItem
import androidx.compose.ui.geometry.Rect

data class CalendarClickableItem(
    val showingCalendarItem: ShowingCalendarItem,
    val point: Rect,
)
