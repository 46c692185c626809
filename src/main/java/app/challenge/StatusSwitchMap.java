package app.challenge;

import com.melritia.shiva.migration.entity.EnhancementAnswerState;

// Maps AnswerResult ordinals to the case labels used when switching on it.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$quiz$AnswerResult;

    static {
        int[] map = new int[EnhancementAnswerState.values().length];
        // Each assignment is guarded so that an enum constant missing at runtime leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            map[EnhancementAnswerState.INCORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EnhancementAnswerState.CORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$quiz$AnswerResult = map;
    }
}
