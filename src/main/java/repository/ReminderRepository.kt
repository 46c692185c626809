/*
 * Turns the stored courses into reminder items and keeps, in preferences, the course the reminder
 * last chose. items rebuilds the whole list each time the course table emits, while selectedCourse
 * and updateSelectedCourse read and write one string key.
 */
package repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.content2.courseTable
import app.data.CourseDataSource
import app.storage.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import model.ReminderType
import reminders.ReminderCourse
import reminders.ReminderItem
import reminders.ReminderProgress

/**
 * What the course reminder chooses from: each stored course (its state and progress, by its position), and the
 * course the reminder last pointed at (kept in the settings preferences).
 */
class ReminderRepository(private val context: Context, private val courses: CourseDataSource) {
    /**
     * Each item's progress is a fixed flow made once per emission, so it changes only when the
     * table emits again; the description repeats the title.
     */
    val items: Flow<List<ReminderItem>?> = courses.courseTable().map { list ->
        list.map { course ->
            ReminderItem(
                title = course.title,
                description = course.title,
                type = ReminderType.COURSE,
                order = course.position,
                iconUrl = null,
                course = ReminderCourse(course.title, null),
                progress = MutableStateFlow(ReminderProgress(course.courseState, course.progress)),
            )
        }
    }

    /**
     * This is null until updateSelectedCourse has stored a title.
     */
    val selectedCourse: Flow<String?> = context.dataStore.data.map { it[SELECTED_COURSE] }

    suspend fun updateSelectedCourse(title: String) {
        context.dataStore.edit { it[SELECTED_COURSE] = title }
    }

    private companion object {
        /**
         * The key shared by reads and writes.
         */
        val SELECTED_COURSE = stringPreferencesKey("reminder_selected_course")
    }
}
