// The learning chain calendar's header and month grid as app.calendar.CalendarScreenContent calls them (missing from the tree;
// written from those calls over the first-commit CalendarBoxLayout).
package app.compose.util

import M7.ShowingCalendarItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.calendar.CalendarBoxLayout
import calendar.model.PersianMonthHeaderItem

/** The shown month (its name and year); a tap runs [onClick]. */
@Composable
fun MonthHeader(month: PersianMonthHeaderItem?, onClick: () -> Unit) {
    if (month != null) Text("${month.month.name.lowercase().replaceFirstChar { it.uppercase() }} ${month.year}", Modifier.clickable(onClick = onClick))
}

/** The month's rows of days (a day's number in its circle); a tapped day goes to [onItemClick]. */
@Composable
fun ChainCalendar(rows: () -> List<List<ShowingCalendarItem>>, onItemClick: (ShowingCalendarItem) -> Unit) {
    val days = rows()
    val measurer = rememberTextMeasurer()
    val dayTexts = days.flatten().map { measurer.measure(if (it.isEmptyBox) "" else it.day.toString()) }
    BoxWithConstraints(Modifier.fillMaxWidth()) { CalendarBoxLayout(days, 16.dp, 8.dp, 8.dp, emptyList(), onItemClick, dayTexts)(this) }
}
