package app.challenge;

import app.quiz.AnswerResult;

// Maps AnswerResult ordinals to the case labels used when switching on it.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$quiz$AnswerResult;

    static {
        int[] map = new int[AnswerResult.values().length];
        // Each assignment is guarded so that an enum constant missing at runtime leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            map[AnswerResult.INCORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnswerResult.CORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$quiz$AnswerResult = map;
    }
}
