// Stand-in for the Persian (Jalali) date library `sd.a`, which is not served: a Jalali date with its Gregorian day, by arithmetic.
package sd

import java.util.Calendar

class a() {
    var year = 0; private set
    var month = 0; private set
    var day = 0; private set
    var shYear = 0; private set
    var shMonth = 0; private set
    var shDay = 0; private set

    init { setGregorian(Calendar.getInstance()) }

    constructor(calendar: Calendar) : this() { setGregorian(calendar) }

    /** Sets the Jalali date (month 1..12). */
    fun d(y: Int, m: Int, dd: Int): a = setDate(y, m, dd)

    fun setDate(y: Int, m: Int, dd: Int): a {
        val g = toGregorian(y, m, dd)
        year = g[0]; month = g[1]; day = g[2]
        shYear = y; shMonth = m; shDay = dd
        return this
    }

    /** The Gregorian day at midnight in the default time zone. */
    fun toCalendar(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, day)
    }

    private fun setGregorian(c: Calendar) {
        year = c.get(Calendar.YEAR); month = c.get(Calendar.MONTH) + 1; day = c.get(Calendar.DAY_OF_MONTH)
        val j = toJalali(year, month, day)
        shYear = j[0]; shMonth = j[1]; shDay = j[2]
    }

    companion object {
        private val gMonthStart = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

        @JvmStatic
        fun toJalali(gy: Int, gm: Int, gd: Int): IntArray {
            val gy2 = if (gm > 2) gy + 1 else gy
            var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gMonthStart[gm - 1]
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
            val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
            return intArrayOf(jy, jm, jd)
        }

        @JvmStatic
        fun toGregorian(jy0: Int, jm: Int, jd: Int): IntArray {
            val jy = jy0 + 1595
            var days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd +
                if (jm < 7) (jm - 1) * 31 else (jm - 7) * 30 + 186
            var gy = 400 * (days / 146097)
            days %= 146097
            if (days > 36524) {
                days--
                gy += 100 * (days / 36524)
                days %= 36524
                if (days >= 365) days++
            }
            gy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                gy += (days - 1) / 365
                days = (days - 1) % 365
            }
            var gd = days + 1
            val leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0
            val lengths = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
            var gm = 0
            while (gm < 12 && gd > lengths[gm]) {
                gd -= lengths[gm]
                gm++
            }
            return intArrayOf(gy, gm + 1, gd)
        }

        /** Days in Jalali month [m] of year [y]: 31 for months 1-6, 30 for 7-11, 29 or 30 (leap) for 12. */
        @JvmStatic
        fun monthDays(y: Int, m: Int): Int = when {
            m <= 6 -> 31
            m <= 11 -> 30
            else -> { val g = toGregorian(y, 12, 30); if (toJalali(g[0], g[1], g[2])[0] == y) 30 else 29 }
        }

        /** Weekday of [date] counted from Saturday (0) to Friday (6). */
        @JvmStatic
        fun weekdayIndex(date: a): Int = date.toCalendar().get(Calendar.DAY_OF_WEEK) % 7
    }
}
