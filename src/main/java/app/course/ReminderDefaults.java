/*
 * Supplies a default Reminder built from fixed values.
 */
package app.course;

public abstract class ReminderDefaults {

    public static final Reminder emptyReminder() {

        // Passes -1L, ChainType.NONE, true, 20 and 0, then false for the seven remaining
        // arguments. Every call creates a new Reminder.
        return new Reminder(
            -1L,
            ChainType.NONE,
            true,
            20,
            0,
            false,
            false,
            false,
            false,
            false,
            false,
            false
        );

    }

}
