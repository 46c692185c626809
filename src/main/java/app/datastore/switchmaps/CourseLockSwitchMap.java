/*
 * Builds, at class initialization, a table with one int slot per CourseLockState constant, which
 * switch code indexes to pick a branch.
 */
package app.datastore.switchmaps;

import app.course.click.CourseLockState;

public abstract class CourseLockSwitchMap {
    public static final int[] $SwitchMap$app$course$CourseLockState;

    // Maps enum ordinals to branch indices of a switch.
    static {
        int[] map = new int[CourseLockState.values().length];
        // Each write has its own try, so a NoSuchFieldError from resolving the constant skips only
        // that slot and leaves it 0.
        try {
            CourseLockState mode = CourseLockState.READ_NOT_LOCKED_COURSE;
            // Slots 0 to 3 receive branch numbers 1 to 4 in order.
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            CourseLockState mode = CourseLockState.READ_NOT_LOCKED_COURSE;
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            CourseLockState mode = CourseLockState.READ_NOT_LOCKED_COURSE;
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            CourseLockState mode = CourseLockState.READ_NOT_LOCKED_COURSE;
            map[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$course$CourseLockState = map;
    }
}
