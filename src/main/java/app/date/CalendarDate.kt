package app.date

/**
 * Missing from the tree, written from its caller (app.shiva.core.PersianCalendar.convertToGregorian, which changes the
 * year and the day of its argument in place and returns a new one): a year, a month from 0, a day of the month, and the
 * fourth value its caller passes (5), kept as given.
 */
class CalendarDate(@JvmField var year: Int, @JvmField var month: Int, @JvmField var day: Int, @JvmField val kind: Int)
