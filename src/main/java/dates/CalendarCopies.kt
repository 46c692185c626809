package dates

import java.util.Calendar

// DispatchingCallback's last kind moves the calendar's selected date (a Calendar) by these: a copy to change, and
// the changed copy as the new selection (a new object, so the state flow emits it).

fun Calendar.toCalendar(): Calendar = clone() as Calendar

fun Calendar.fromCalendar(): Calendar = this
