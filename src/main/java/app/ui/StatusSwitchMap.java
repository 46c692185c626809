package app.ui;

import app.progress.ProgressStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$progress$ProgressStatus;

    // Maps enum ordinals to branch indices of a switch.
    static {
        // Length follows the enum. Indices 0 to 2 are written, so at least three constants are
        // needed, and unwritten slots stay 0.
        int[] map = new int[ProgressStatus.values().length];
        // A separate try per slot keeps one NoSuchFieldError from stopping the remaining
        // assignments.
        try {
            ProgressStatus status = ProgressStatus.NOT_STARTED;
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProgressStatus status = ProgressStatus.NOT_STARTED;
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProgressStatus status = ProgressStatus.NOT_STARTED;
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$progress$ProgressStatus = map;
    }
}
