package com.melritia.shiva.database.model;

public final class ReminderKt {

    /**
     * A new Reminder is built on every call, so changing the result does not affect other callers.
     * Its type is NONE.
     */
    public static final Reminder emptyReminder() {
        return new Reminder(-1L, ReminderType.NONE, true, 20, 0, false, false, false, false, false,
                false, false);
    }
}
