/*
 * Builds two lookup tables. The first gives ChallengeMode positions 1, 2 and 0 the case numbers 1,
 * 2 and 3. The second maps EnhancementAnswerState CORRECT to 1 and INCORRECT to 2, with 0
 * elsewhere.
 */
package app.dictation;

import com.melritia.shiva.migration.entity.EnhancementAnswerState;

public abstract class ModeSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[ChallengeMode.values().length];
        try {
            ChallengeMode answerStatus = ChallengeMode.CHALLENGE_NOT_ANSWERED;
            // This table is filled by fixed index, not by ordinal(), so its meaning follows the
            // declaration order of ChallengeMode; the constant read in each try is what can raise
            // NoSuchFieldError, and that leaves the slot at 0.
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ChallengeMode answerStatus = ChallengeMode.CHALLENGE_NOT_ANSWERED;
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ChallengeMode answerStatus = ChallengeMode.CHALLENGE_NOT_ANSWERED;
            iArr[0] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[EnhancementAnswerState.values().length];
        try {
            iArr2[EnhancementAnswerState.CORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[EnhancementAnswerState.INCORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
