package app.ui;

import app.progress.ProgressStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$progress$ProgressStatus;

    // Maps enum ordinals to branch indices of a switch.
    static {
        // Length follows the enum. Each constant's slot is found by its ordinal, and unwritten
        // slots stay 0.
        int[] map = new int[ProgressStatus.values().length];
        // A separate try per slot keeps one NoSuchFieldError from stopping the remaining
        // assignments.
        try {
            map[ProgressStatus.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProgressStatus.NOT_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProgressStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$progress$ProgressStatus = map;
    }
}
