/*
 * Returns the numerator divided by 100 as a Float when scale is 0, and the numerator unchanged,
 * boxed as an Integer, for any other scale.
 */
package app.collect;

import kotlin.jvm.functions.Function0;

public final class ScaledValueSupplier implements Function0 {

    public final int scale;
    public final int numerator;

    public ScaledValueSupplier(int numerator, int scale) {
        this.scale = scale;
        this.numerator = numerator;
    }

    @Override
    public final Object invoke() {
        switch (this.scale) {
            case 0:
                // Example: numerator 250 gives 250 / 100 = 2.5F.
                return Float.valueOf(Float.valueOf((float) numerator) / 100.0F);
            default:
                return numerator;
        }
    }
}
