/*
 * Supplier that returns its captured float, either boxed as is or wrapped in a TrianglePadding,
 * depending on kind.
 */
package app.ui6;

import kotlin.jvm.functions.Function0;
import units.TrianglePadding;

public final class ValueFactory implements Function0 {

    public final int kind;
    public final float value;

    public ValueFactory(final int i, final float f) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the float autoboxed as a Float. Kinds 1 and 2 and any other value,
        // negatives included, all produce a new TrianglePadding on each call.
        switch (kind) {
            case 0:
                return value;
            case 1:
                return new TrianglePadding(value);
            case 2:
                return new TrianglePadding(value);
            default:
                return new TrianglePadding(value);
        }
    }
}
