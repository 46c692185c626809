/*
 * Renders one of two calendar screen sections, chosen by contentIndex. Index 0 shows a month
 * header beside the day-chain calendar, with month and item taps sent to ChainViewModel. Any other
 * index shows a horizontally scrolling row of chain game items. Both read the shared monthState
 * and fall back to smallDimensions when LocalDimensions provides none.
 */
package app.calendar

import E8.smallDimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.util.ChainCalendar
import app.compose.util.MonthHeader
import app.fonts.LocalDimensions

internal class CalendarScreenContent(
    private val monthState: MutableState<ChainUiState>,
    private val viewModel: ChainViewModel,
    private val navController: NavController,
    private val contentIndex: Int,
) {

    @Composable
    operator fun invoke(scope: Any) {
        // contentIndex is fixed per instance, so showing the other section needs another instance.
        when (contentIndex) {
            0 -> {
                // Nothing is shown until the month and its days exist.
                if (monthState.value.calendarMonths != null && !monthState.value.showingDate?.dayChains.isNullOrEmpty()) {
                    val dimensions = LocalDimensions.current ?: smallDimensions
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.spacedBy(dimensions.generalPadding.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        MonthHeader(monthState.value.calendarMonths, viewModel::onMonthClick)
                        // Passes a lambda instead of the list so ChainCalendar reads the current
                        // month's rows each time it calls it. The lambda is kept while monthState
                        // stays the same.
                        val calendarMonths = remember(monthState) { { monthState.value.showingDate?.dayChains.orEmpty() } }
                        // Item taps pass navController to the view model along with the tapped
                        // item.
                        ChainCalendar(calendarMonths) { item ->
                            viewModel.onCalendarItemClick(item, navController)
                        }
                    }
                }
            }

            else -> {
                val dimensions = LocalDimensions.current ?: smallDimensions
                val paddingDimensions = LocalDimensions.current ?: smallDimensions
                // The same dimension value sets both the gap between items and the list's bottom
                // padding.
                LazyRow(
                    contentPadding = PaddingValues(bottom = paddingDimensions.generalPaddingHigh.dp),
                    horizontalArrangement = Arrangement.Absolute.spacedBy(dimensions.generalPaddingHigh.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Receives the MutableState itself rather than its value, so the items can
                    // read the latest state.
                    chainGameItems(monthState, viewModel, navController)
                }
            }
        }
    }
}
