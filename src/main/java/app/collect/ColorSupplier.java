/*
 * Supplies one of three fixed colors, boxed, each time it is invoked, and the kind chooses which
 * one. Kind 0 gives the palette gray, kind 1 the unspecified color, and any other kind the
 * transparent color. The three shared instances cover kinds 0 to 2.
 */
package app.collect;

import app.fonts.ColorPalette;
import kotlin.jvm.functions.Function0;
import app.graphics.ColorUtils;

public final class ColorSupplier implements Function0 {

    public final int kind;
    public static final ColorSupplier PRIMARY_COLOR = new ColorSupplier(0);
    public static final ColorSupplier SECONDARY_COLOR = new ColorSupplier(1);
    public static final ColorSupplier TERTIARY_COLOR = new ColorSupplier(2);

    public ColorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    long gray = ColorPalette.gray;
                    return ColorUtils.box(gray);
                }
            case 1:
                {
                    long color = graphics.ColorUtils.unspecified;
                    return ColorUtils.box(color);
                }
            // Any kind other than 0 and 1 lands here, including negative values.
            default:
                {
                    long color = graphics.ColorUtils.transparent;
                    return ColorUtils.box(color);
                }
        }
    }
}
