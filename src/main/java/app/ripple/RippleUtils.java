package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

/**
 * Shared helpers for ripple colors and for reading view drawable state sets.
 */
public abstract class RippleUtils {

    public static final String TAG = RippleUtils.class.getSimpleName();

    public static final int[] ENABLED_PRESSED_STATE_SET =
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * Returns the given ripple color, or a transparent one when it is null. On API 27 and below a
     * warning is logged when the default color is transparent while the pressed color is not.
     */
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList rippleColor) {
        // The check only runs on API 27 and below; newer versions skip the warning.
        if (Build.VERSION.SDK_INT <= 27 && rippleColor != null) {
            int defaultColor = rippleColor.getDefaultColor();
            // The TRANSPARENT fallback is returned when no entry matches the enabled+pressed set,
            // so such a list never triggers the warning.
            int pressedColor = rippleColor.getColorForState(ENABLED_PRESSED_STATE_SET, Color.TRANSPARENT);

            if (Color.alpha(defaultColor) == 0 && Color.alpha(pressedColor) != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
        }
        // Null becomes a new transparent list; any other input is returned as the same instance.
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Returns whether the state set holds the enabled state together with a focused, pressed or
     * hovered state.
     */
    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean enabled = false;
        boolean active = false;

        // Order and duplicates in the set do not matter. An empty array gives false, and a null
        // array throws.
        for (int state : stateSet) {
            switch (state) {
                // A negated (negative) state id matches no case, so it never counts as enabled or
                // active.
                case android.R.attr.state_enabled:
                    enabled = true;
                    break;
                case android.R.attr.state_focused:
                case android.R.attr.state_pressed:
                case android.R.attr.state_hovered:
                    active = true;
                    break;
            }
        }

        return enabled && active;
    }
}
