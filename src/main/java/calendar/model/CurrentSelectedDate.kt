/*
 * Holds a selected date as plain and sh fields; date is recomputed from persianDate on each read,
 * not from the int fields.
 */
package calendar.model

data class CurrentSelectedDate(
    val year: Int,
    val month: Int,
    val day: Int,
    val shYear: Int,
    val shMonth: Int,
    val shDay: Int,
    val persianDate: sd.a,
) { val date: java.util.Date get() = persianDate.toCalendar().time }
