/*
 * Returns the stored text each time it is invoked. Both kind branches return the same string, so
 * kind has no effect, and a null text comes back as null.
 */
package app.collect;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {

    public final int kind;
    public final String text;

    public StringSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return text;
            default:
                return text;
        }
    }
}
