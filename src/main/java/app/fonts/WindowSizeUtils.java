/*
 * Reads layout values from composition locals inside replace groups. Text dimensions and icon
 * sizes fall back to fixed presets when no value is provided. The window size class is derived
 * from the screen width and the height-to-width ratio, both in dp.
 */
package app.fonts;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lesson.state.DimensionPresets;
import app.lesson.state.Dimensions;
import app.lesson.state.IconSize;

public final class WindowSizeUtils {
    /**
     * Each startReplaceGroup call in this file is matched by exactly one endReplaceGroup before the method returns.
     */
    public static Dimensions rememberDensityOrDefault(Composer composer) {
        final Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1723223274);
        Dimensions dimensionPresets = (Dimensions) composerImpl.consume(LayoutComposables.textDimensionsLocal);
        // A null from the local means no value was provided above this point, so the standard
        // preset is returned in its place.
        if (dimensionPresets == null) {
            SizeClass compact = SizeClass.SMALL;
            dimensionPresets = DimensionPresets.standardDimensions;
        }
        composerImpl.endReplaceGroup();
        return dimensionPresets;
    }

    public static SizeClass rememberWindowSizeClass(Composer composer) {
        final Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1084841361);
        Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int i = configuration.screenWidthDp;
        // The ratio divides height by width as floats, so a width of 0 gives an infinite or NaN
        // ratio rather than an exception; that width ends as SMALL anyway.
        float f = i;
        float f2 = configuration.screenHeightDp / f;
        SizeClass sizeClass = SizeClass.SMALL;
        // Widths up to 360 stay SMALL. Wider screens are TABLET when the width is at least 600
        // with a ratio under 1.6, or at least 500 with a ratio under 1.7, and PHONE otherwise. For
        // example, 411 by 891 gives a ratio of about 2.17, so PHONE. 800 by 1280 gives exactly
        // 1.6, fails the first test, passes the second and is TABLET.
        if (i > 360) {
            if (i >= 600 && f2 < 1.6d) {
                sizeClass = SizeClass.TABLET;
            } else if (i >= 500 && f2 < 1.7d) {
                sizeClass = SizeClass.TABLET;
            } else if (i > 360) {
                sizeClass = SizeClass.PHONE;
            } else {
                sizeClass = SizeClass.UNKNOWN;
            }
        }
        composerImpl.endReplaceGroup();
        return sizeClass;
    }

    public static IconSize rememberDefaultShape(Composer composer) {
        final Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1940746586);
        // A missing icon size falls back to IconSize.DEFAULT.
        IconSize iconDimensions = (IconSize) composerImpl.consume(LayoutComposables.iconDimensionsLocal);
        // The nested startReplaceGroup/endReplaceGroup pair is opened and closed only on this fallback path, so the outer pair
        // stays balanced.
        if (iconDimensions == null) {
            composerImpl.startReplaceGroup(-512006969);
            iconDimensions = IconSize.DEFAULT;
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
        return iconDimensions;
    }
}
