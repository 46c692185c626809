/*
 * Wraps a date in a default-zone Calendar holding the same instant.
 */
package app.shiva.core

import java.util.Calendar
import java.util.Date

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
