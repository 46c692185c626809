/*
 * Holds composable bodies and theme reads, chosen by type in one switch. Types 0 and 1 draw an
 * alpha icon rotated by 0 or 180 degrees. Types 2 and 3 draw nothing. Both pairs skip their work
 * when the change flags report no change and the composer is skipping. Types 4 to 7 read
 * MaterialTheme colors or typography from composition locals inside a replaceable group. Types 4
 * and 6 return a boxed color and types 5 and 7 return a TextStyle. Eight shared instances cover
 * the types.
 */
package app.collect;

import kotlin.Unit;

import androidx.compose.material.Colors;
import W.ColorsKt;
import androidx.compose.material.Typography;
import W.TypographyKt;

import androidx.compose.ui.text.TextStyle;

import app.ui.text.TextStyles;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import c0.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorUtils;
import androidx.compose.runtime.ComposerImpl;

public final class ThemeLambdas implements Function2 {
    /**
     * Chooses the branch of invoke. Types 0 to 6 have their own cases, and 7 or any other value
     * runs the default branch.
     */
    public final int type;
    /**
     * Each shared instance fixes one type from 0 to 7 and holds no other state, so one instance
     * can serve every call.
     */
    public static final ThemeLambdas ROTATE_0 = new ThemeLambdas(0);
    public static final ThemeLambdas ROTATE_180 = new ThemeLambdas(1);
    public static final ThemeLambdas NO_OP_A = new ThemeLambdas(2);
    public static final ThemeLambdas NO_OP_B = new ThemeLambdas(3);
    public static final ThemeLambdas OVERLAY_COLOR_7 = new ThemeLambdas(4);
    public static final ThemeLambdas HEADLINE_TEXT_STYLE = new ThemeLambdas(5);
    public static final ThemeLambdas SURFACE_TINT_COLOR = new ThemeLambdas(6);
    public static final ThemeLambdas BODY_TEXT_STYLE = new ThemeLambdas(7);

    public ThemeLambdas(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Types 4 to 7 always cast the composer to ComposerImpl. Types 0 to 3 cast it only when
        // they test for skipping.
        switch (this.type) {
            case 0:
                {
                    Composer current = (Composer) composer;
                    ComposerImpl impl;
                    // Masking with 0xb keeps bits 0, 1 and 3 of the change flags, and a result of
                    // 2 is the usual Compose test that nothing changed. Example: flags 6 gives 6 &
                    // 0xb = 2, so a skipping composer jumps to the group end. Flags 7 gives 3, so
                    // the icon is drawn.
                    if ((((Number) flags).intValue() & 0xb) == 2 && (impl = (ComposerImpl) current).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // The constant 6 is passed as the callee's change flags instead of the
                        // flags received here. The rotation angle is the only argument that
                        // differs from type 1.
                        EducationUiKt.showAlphaIcon(0.0F, current, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer current = (Composer) composer;
                    ComposerImpl impl;
                    if ((((Number) flags).intValue() & 0xb) == 2 && (impl = (ComposerImpl) current).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        EducationUiKt.showAlphaIcon(180.0F, current, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer current = (Composer) composer;
                    // Only the skip test runs. Whether it skips or not, nothing is emitted, so
                    // this body is empty content for its composable holder.
                    if ((((Number) flags).intValue() & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) current;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer current = (Composer) composer;
                    if ((((Number) flags).intValue() & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) current;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Returns a boxed color from the theme colors. The test W.Q_2Kt.k(colors) chooses
            // between two sources.
            case 4:
                {
                    Composer current = (Composer) composer;
                    ((Number) flags).intValue();
                    ComposerImpl impl = (ComposerImpl) current;
                    // Every startReplaceableGroup must be matched by impl.endReplaceableGroup() before
                    // returning. An early return would leave the composer's group stack
                    // unbalanced.
                    impl.startReplaceableGroup(-199996330);
                    // Each trace start through ComposerKt.i is closed by traceEventEnd right after
                    // the consume it wraps. Both run only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)");
                    }
                    ProvidableCompositionLocal colorSource = ColorsKt.LocalColors;
                    // consume reads the Colors provided by the nearest ancestor. The cast throws
                    // ClassCastException if the local holds another type.
                    Colors colors = (Colors) impl.consume(colorSource);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long normalizedColor;
                    // When the test is true, the overlay color is used with alpha 0.07. Otherwise
                    // the colors local is read again, inside its own trace pair, and passed to
                    // W.Q_2Kt.i.
                    if (W.Q_2Kt.k(colors)) {
                        normalizedColor = ColorUtils.withAlpha(ColorUtils.overlayColor, 0.07F);
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)");
                        }
                        Colors currentColors = (Colors) impl.consume(colorSource);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        normalizedColor = W.Q_2Kt.i(currentColors);
                    }
                    impl.endReplaceableGroup();
                    return ColorUtils.box(normalizedColor);
                }
            case 5:
                {
                    Composer current = (Composer) composer;
                    ((Number) flags).intValue();
                    ComposerImpl impl = (ComposerImpl) current;
                    // Each theme branch opens its replaceable group with its own fixed key and
                    // closes it just before returning, as type 4 does.
                    impl.startReplaceableGroup(1136767805);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)");
                    }
                    Typography typography = (Typography) impl.consume(TypographyKt.LocalTypography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The base style is one entry of the typography, read with getE. The call
                    // below replaces parts of it.
                    TextStyle baseStyle = W.E2_2Kt.getE(typography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)");
                    }
                    Colors colors = (Colors) impl.consume(ColorsKt.LocalColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The style handed to TextStyles.applyTitleSmallStyle is built from the base
                    // style, a value read from the colors with W.Q_2Kt.e, and a
                    // FontWeight.Companion value from getK. The other arguments are zeros and
                    // nulls.
                    TextStyle style = TextStyles.applyTitleSmallStyle(Z0.O_2Kt.a(TextStyle.Companion, baseStyle, W.Q_2Kt.e(colors), 0L, d1.S_2Kt.getK(FontWeight.Companion), null, 0L, null, null, 0, 0, 0L, null, null,
                            16777210), impl);
                    impl.endReplaceableGroup();
                    return style;
                }
            case 6:
                {
                    Composer current = (Composer) composer;
                    ((Number) flags).intValue();
                    ComposerImpl impl = (ComposerImpl) current;
                    // Returns the value W.Q_2Kt.e reads from the colors, passed through
                    // ColorUtils.withAlpha with 0.05 and then boxed.
                    impl.startReplaceableGroup(-1595162589);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)");
                    }
                    Colors colors = (Colors) impl.consume(ColorsKt.LocalColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long deepServiceContext = ColorUtils.withAlpha(W.Q_2Kt.e(colors), 0.05F);
                    impl.endReplaceableGroup();
                    return ColorUtils.box(deepServiceContext);
                }
            // Type 7 and any type outside 0 to 6 end here. It works like type 5 but starts from
            // getL of the typography, takes its font weight from getH and finishes with
            // TextStyles.applyLabelStyle.
            default:
                {
                    Composer current = (Composer) composer;
                    ((Number) flags).intValue();
                    ComposerImpl impl = (ComposerImpl) current;
                    impl.startReplaceableGroup(666477468);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)");
                    }
                    Typography typography = (Typography) impl.consume(TypographyKt.LocalTypography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle baseStyle = W.E2_2Kt.getL(typography);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)");
                    }
                    Colors colors = (Colors) impl.consume(ColorsKt.LocalColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle style = TextStyles.applyLabelStyle(Z0.O_2Kt.a(TextStyle.Companion, baseStyle, W.Q_2Kt.e(colors), 0L, d1.S_2Kt.getH(FontWeight.Companion), null, 0L, null, null, 0, 0, 0L, null, null,
                            16777210), impl);
                    impl.endReplaceableGroup();
                    return style;
                }
        }
    }
}
