// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper's time table form), which reads
// no member of it.
package app.data.timetable

class TimeTable
