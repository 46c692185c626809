/*
 * Maps ProfileImageType ordinals to branch numbers: IDENTICON to 1 and PROFILE_IMAGE to 2. Other
 * slots stay 0, and a constant absent at runtime is skipped by the caught NoSuchFieldError.
 */
package app.sync2;

import com.melritia.shiva.enums.ui.ProfileImageType;

public abstract class AvatarTypeSwitchMap {
    public static final int[] $SwitchMap$avatar$ProfileImageType;

    static {
        int[] map = new int[ProfileImageType.values().length];
        try {
            map[ProfileImageType.IDENTICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileImageType.PROFILE_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$avatar$ProfileImageType = map;
    }
}
