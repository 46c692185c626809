/*
 * Two suspend checks over story data: one tells whether a selected id equals a story's story_id,
 * the other keeps the calendar items dated on the target's showing day.
 */
package app.story2

import app.course.CalendarItem
import app.course.Story
import calendar.model.ShowingCalendarItem

class StoryFilter {
    suspend fun matchesStory(input: String?, target: Story): Boolean {
        return input != null && input == target.story_id
    }

    suspend fun sameDateItems(input: List<CalendarItem>, target: ShowingCalendarItem?): List<CalendarItem> {
        val result = ArrayList<CalendarItem>()
        val iterator = input.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // With a null target or itemInfo, localDate is null, so only items whose date is null
            // are kept.
            val localDate = target?.itemInfo?.showingDate
            if (item.date == localDate) {
                result.add(item)
            }
        }
        return result
    }
}
