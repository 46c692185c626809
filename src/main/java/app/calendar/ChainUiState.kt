/*
 * Holds everything the chain screen draws as one immutable snapshot, which ChainViewModel replaces
 * one field at a time with copy as each source flow emits.
 */
package app.calendar

import calendar.model.CurrentMonthCalendarDetail
import calendar.model.PersianMonthHeaderItem

/**
 * Two defaults here differ from the initial values of their source StateFlows: isSectionGuidShown
 * starts true but its flow starts false, and isUserOverReadingForToday the other way round, so
 * both flip once the collectors start.
 */
data class ChainUiState(
    val currentRepairChainCount: Int = 0,
    val isSectionGuidShown: Boolean = true,
    val showingDate: CurrentMonthCalendarDetail? = null,
    val calendarItems: List<CalendarClickableItem> = emptyList(),
    val calendarMonths: PersianMonthHeaderItem? = null,
    val progress: Float = 0f,
    val isUserOverReadingForToday: Boolean = false,
    val longestChain: Int? = null,
    val showingProgress: Int = 0,
    val lastChainPreview: List<CalendarClickableItem> = emptyList(),
    val currentChainLength: Int = 0
)
