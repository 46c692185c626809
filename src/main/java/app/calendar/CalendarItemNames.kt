package app.calendar

import calendar.model.CalendarItemInfo
import calendar.model.ShowingCalendarItem

// ShowingCalendarItem and its CalendarItemInfo under the names CalendarGridDrawer reads them by: a week is a calendar
// row, a placeholder an empty box; the status is the item's info, whose state is the day's type and whose links are
// the types of the days beside it (columns run left to right).
internal val ShowingCalendarItem.isFirstInWeek: Boolean get() = isFirstDayOfRow
internal val ShowingCalendarItem.isLastInWeek: Boolean get() = isLastDayOfRow
internal val ShowingCalendarItem.isFirstInMonth: Boolean get() = isFirstDayOfMonth
internal val ShowingCalendarItem.isLastInMonth: Boolean get() = isLastDayOfMonth
internal val ShowingCalendarItem.isPlaceholder: Boolean get() = isEmptyBox
internal val ShowingCalendarItem.isToday: Boolean get() = isCurrentDay
internal val ShowingCalendarItem.status: CalendarItemInfo get() = itemInfo
internal val CalendarItemInfo.state get() = itemType
internal val CalendarItemInfo.previousLink get() = leftItemType
internal val CalendarItemInfo.nextLink get() = rightItemType

/** CalendarScreenContent's second row (missing from the tree): the last chain's days, a tap opening the day as the calendar's does. */
internal fun androidx.compose.foundation.lazy.LazyListScope.chainGameItems(
    monthState: androidx.compose.runtime.MutableState<ChainUiState>, viewModel: ChainViewModel, navController: androidx.navigation.NavController,
) = items(monthState.value.lastChainPreview.size) { index ->
    val item = monthState.value.lastChainPreview[index].showingCalendarItem
    androidx.compose.material3.TextButton({ viewModel.onCalendarItemClick(item, navController) }) { androidx.compose.material3.Text(item.day.toString()) }
}
