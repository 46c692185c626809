/*
 * Returns its stored color, boxed, each time it is invoked. Both branches of the kind switch
 * return the same value, so kind does not change the result.
 */
package app.collect;

import kotlin.jvm.functions.Function0;
import app.graphics.ColorUtils;

public final class ColorValueSupplier implements Function0 {

    public final int kind;
    public final long color;

    public ColorValueSupplier(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ColorUtils.box(color);
            default:
                return ColorUtils.box(color);
        }
    }
}
