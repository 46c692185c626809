/*
 * Header entry for a month: its PersianMonth, the year as display text, and an sd.a value.
 */
package calendar.model

import calendar.date.PersianMonth

data class PersianMonthHeaderItem(
    val month: PersianMonth,
    val year: String,
    val persianDate: sd.a
)
