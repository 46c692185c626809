/*
 * Formats an item's time value as a 24-hour "HH:mm" string, with English-locale digits and the
 * device's default time zone.
 */
package com.melritia.shiva.database.model;

import g7.t_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class CalendarItemKt {
    public static final String getShowingTime(CalendarItem item) {
        t_2.p0("<this>", item);
        String format = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Long.valueOf(item.getTime()));
        return format == null ? "" : format;
    }
}
