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
) {
    /** The state of the line from this day to the next (ChainPreviewCanvas's segments): the next day's state. */
    val segmentState: CircleState get() = tomorrowState
    /** Whether the day gets ChainPreviewCanvas's marker dot: today. */
    val isMarked: Boolean get() = isToday
}
