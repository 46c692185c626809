package app.fonts;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.color.ColorProvider;
import app.compose.color.DefaultColorProvider;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.lesson.state.DimensionPresets;
import app.lesson.state.DimensionPresetsKt;

public final class WindowSizeUtils {
    /**
     * Each W call in this file is matched by exactly one p(false) before the method returns.
     */
    public static DimensionPresets rememberDensityOrDefault(Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1723223274);
        DimensionPresets dimensionPresets = (DimensionPresets) composerImpl.j(LayoutComposables.textDimensionsLocal);
        // When the local yields null, standardDimensions is returned in its place.
        if (dimensionPresets == null) {
            SizeClass compact = SizeClass.SMALL;
            dimensionPresets = DimensionPresetsKt.standardDimensions;
        }
        composerImpl.p(false);
        return dimensionPresets;
    }

    public static SizeClass rememberWindowSizeClass(Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1084841361);
        Configuration configuration = (Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a_5);
        int i = configuration.screenWidthDp;
        float f = i;
        // This is height over width. A zero width gives Infinity or NaN rather than an exception,
        // and it still ends as SMALL.
        float f2 = configuration.screenHeightDp / f;
        SizeClass sizeClass = SizeClass.SMALL;
        // For example, 411 x 891 gives a ratio of about 2.17 and PHONE. 800 x 1280 gives 1.6,
        // which fails the first test but meets the second, so TABLET. A width of 360 or less stays
        // SMALL.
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
        composerImpl.p(false);
        return sizeClass;
    }

    public static ColorProvider rememberDefaultShape(Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1940746586);
        ColorProvider iconDimensions = (ColorProvider) composerImpl.j(LayoutComposables.iconDimensionsLocal);
        // The nested W/p pair is opened and closed only on this fallback path, so the outer pair
        // stays balanced.
        if (iconDimensions == null) {
            composerImpl.W(-512006969);
            iconDimensions = DefaultColorProvider.DEFAULT;
            composerImpl.p(false);
        }
        composerImpl.p(false);
        return iconDimensions;
    }
}
