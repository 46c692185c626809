package calendar.model

import calendar.state.CircleState

/**
 * day is a preformatted String, and today's and tomorrow's circle states are held separately.
 */
data class LastChainPreview(
    val day: String,
    val isToday: Boolean,
    val circleState: CircleState,
    val tomorrowState: CircleState,
)
