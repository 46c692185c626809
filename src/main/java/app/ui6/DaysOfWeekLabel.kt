/*
 * Joins the names of a reminder's set days into one comma-separated line, ordered Saturday to
 * Friday, and draws it as text in the lowered call form.
 */
package app.ui6

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.course.Reminder
import com.melritia.shiva.R

/** The days a reminder is on, in week order from Saturday, as one line of text. */
fun ComposeUtil.DaysOfWeekLabel(reminder: Reminder, modifier: Modifier, composer: Composer, changed: Int) {
    // Each day's flag is paired with its string resource and unset days are dropped. With no day
    // set the text is empty, and with two days set their names are joined by ", ".
    val content: @Composable () -> Unit = {
        val days = listOf(
            reminder.saturday to R.string.day_saturday, reminder.sunday to R.string.day_sunday,
            reminder.monday to R.string.day_monday, reminder.tuesday to R.string.day_tuesday,
            reminder.wednesday to R.string.day_wednesday, reminder.thursday to R.string.day_thursday,
            reminder.friday to R.string.day_friday,
        ).filter { it.first }.map { stringResource(it.second) }
        Text(days.joinToString(", "), modifier)
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
