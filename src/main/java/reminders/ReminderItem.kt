package reminders

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow
import model.ProgressState
import model.ReminderType

/** One thing a course reminder can point at (CourseReminderWorker picks the lowest [order] in progress). */
data class ReminderItem(
    val title: String,
    val description: String,
    val type: ReminderType,
    val order: Int,
    val iconUrl: String?,
    val course: ReminderCourse,
    val progress: StateFlow<ReminderProgress>,
)

/** The course a reminder item belongs to. */
data class ReminderCourse(val title: String, val color: Color?)

/** A reminder item's state and its progress in percent. */
data class ReminderProgress(val state: ProgressState, val percent: Float)
