// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper's time table form), whose time
// table has no member: it shows nothing of it.
package app.ui.timetable

import androidx.compose.runtime.Composable
import app.data.timetable.TimeTable

@Suppress("UNUSED_PARAMETER")
@Composable
fun TimeTableView(timeTable: TimeTable, enabled: Boolean) {}
