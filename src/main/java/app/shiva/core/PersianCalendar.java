/*
 * Turns a CalendarDate into a new CalendarDate by counting days from an offset year, splitting the
 * count into long cycles, then years, then months, using the two month-length tables.
 */
package app.shiva.core;

import java.util.Calendar;
import java.util.TimeZone;

import app.date.CalendarDate;

public abstract class PersianCalendar extends Calendar {
    public static final int[] LEAP_MONTH_LENGTHS = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public static final int[] MONTH_LENGTHS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    static {
        TimeZone.getDefault();
    }

    // Day-count based conversion; the year and day of the argument are modified in place.
    public static CalendarDate convertToGregorian(CalendarDate persian) {
        int p_month = persian.month;

        // Months outside -11..11 throw; a negative month passes but adds no month lengths below.
        if (p_month > 11 || p_month < -11) {
            throw new IllegalArgumentException();
        }

        int p_years = persian.year;
        int p_year = p_years - 1600;
        persian.year = p_year;

        // The day becomes zero-based before it is added; the result's day is made one-based again
        // at the end.
        persian.day--;
        int p_day = persian.day;

        // The divisions are done in int before Math.floor, so floor receives an already truncated
        // quotient.
        int p_days = (365 * p_year) + ((int) Math.floor((p_years - 1597) / 4))
                - ((int) Math.floor((persian.year + 99) / 100)) + ((int) Math.floor((persian.year + 399) / 400));

        for (int i = 0; i < p_month; i++) {
            p_days += MONTH_LENGTHS[i];
        }

        // Adds one day after the second month when p_year (the year minus 1600) is divisible by 4
        // but not 100, or by 400.
        if ((p_month > 1) && ((p_year % 4 == 0) && (p_year % 100 != 0) || (p_year % 400 == 0))) {
            p_days += 1;
        }

        int g_days = p_days + p_day - 79;
        // Whole 12053-day cycles each add 33 to the base year passed to O0.A_2.y.
        int cycles = (int) Math.floor(g_days / 12053);
        g_days %= 12053;

        int g_year = O0.A_2.y(g_days, 1461, 4, cycles * 33 + 979);
        g_days %= 1461;

        if (g_days >= 366) {
            g_days--;
            g_year += (int) Math.floor(g_days / 365);
            g_days %= 365;
        }

        int g_month = 0;
        // Example: 40 remaining days minus 31 leaves 9, which is below 31, so month index 1 with
        // day 10; month 11 takes whatever is left.
        for (; g_month < 11; g_month++) {
            int monthLength = LEAP_MONTH_LENGTHS[g_month];
            if (g_days < monthLength) {
                break;
            }
            g_days -= monthLength;
        }

        return new CalendarDate(g_year, g_month, g_days + 1, 5);
    }
}
