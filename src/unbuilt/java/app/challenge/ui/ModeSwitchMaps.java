/*
 * Builds lookup tables indexed by enum ordinal that map InputMode and ExerciseType constants to
 * small case numbers, where 0 means no mapped case. Both arrays are sized from values() and filled
 * once in the static initializer. The InputMode table is published as inputModeSwitchMap.
 */
package app.challenge.ui;

import app.exercise.ExerciseType;
import app.input.InputMode;

public abstract class ModeSwitchMaps {
    public static final int[] inputModeSwitchMap;

    static {
        int[] inputModeOrdinals = new int[InputMode.values().length];
        // Only SPEECH gets 1, and every other InputMode ordinal stays 0. Each write is wrapped so
        // that a NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            inputModeOrdinals[InputMode.SPEECH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        inputModeSwitchMap = inputModeOrdinals;
        int[] exerciseTypeOrdinals = new int[ExerciseType.values().length];
        try {
            // ExerciseType slots are written by fixed index; for example, ordinal 1 maps to 5 and
            // ordinal 5 maps to 6.
            exerciseTypeOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ExerciseType type = ExerciseType.WORD_LIST_COMBINE;
            exerciseTypeOrdinals[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ExerciseType type = ExerciseType.WORD_LIST_COMBINE;
            exerciseTypeOrdinals[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ExerciseType type = ExerciseType.WORD_LIST_COMBINE;
            exerciseTypeOrdinals[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ExerciseType type = ExerciseType.WORD_LIST_COMBINE;
            exerciseTypeOrdinals[1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ExerciseType type = ExerciseType.WORD_LIST_COMBINE;
            exerciseTypeOrdinals[5] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
