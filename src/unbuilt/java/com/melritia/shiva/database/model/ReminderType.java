package com.melritia.shiva.database.model;

import R8.a_2;

import com.melritia.shiva.R;

import v2.J_2;

public enum ReminderType {
    /**
     * NONE and COURSE share the ic_attention icon. Only the title and code tell them apart.
     */
    NONE(-1, R.drawable.ic_attention, R.string.nothing),
    COURSE(1, R.drawable.ic_attention, R.string.course_progress),
    LEITNER(2, R.drawable.ic_leitner_reminder, R.string.leitner_progress);


    private static final a_2 $ENTRIES = J_2.q0(values());
    private final int code;
    private final int icon;
    private final int title;

    ReminderType(int code, int icon, int title) {
        this.code = code;
        this.icon = icon;
        this.title = title;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTitle() {
        return this.title;
    }
}
