/*
 * Builds a table from ChallengeType ordinals to case numbers: RADIO_BUTTON maps to 1, TEXT_FIELD
 * to 2, and every other constant keeps the default 0.
 */
package app.dictation;

import app.parcel.ChallengeType;

public abstract class ChallengeTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ChallengeType.values().length];
        try {
            iArr[ChallengeType.RADIO_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChallengeType.TEXT_FIELD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
