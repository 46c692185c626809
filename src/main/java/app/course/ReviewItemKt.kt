package app.course

import java.text.SimpleDateFormat
import java.util.Locale

// Review copies carry a "|<timestamp>" suffix on the course id.
val CalendarItem.isReview
    get() = courseId.contains("|")

/**
 * Appends the current millis, so every call gives a new review id that isReview detects.
 */
fun CalendarItem.getReviewCopy() = copy(
    courseId = "$courseId|${System.currentTimeMillis()}"
)

val CalendarItem.showingTime: String
    get() = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(time) ?: ""
