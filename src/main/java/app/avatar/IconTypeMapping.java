/*
 * Maps ProfileImageType ordinals to switch case numbers: IDENTICON to 1, PROFILE_IMAGE to 2, and
 * every other ordinal stays at the array's default of 0.
 */
package app.avatar;

import com.melritia.shiva.enums.ui.ProfileImageType;

public abstract class IconTypeMapping {
    public static final int[] $SwitchMap$app$profile$AvatarType;

    static {
        int[] ordinals = new int[ProfileImageType.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0 instead of failing class setup.
        try {
            ordinals[ProfileImageType.IDENTICON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ProfileImageType.PROFILE_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$profile$AvatarType = ordinals;
    }
}
