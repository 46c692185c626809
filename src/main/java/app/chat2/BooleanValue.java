/*
 * Holds a boolean fixed at construction and returns it, boxed, on every call.
 */
package app.chat2;

import kotlin.jvm.functions.Function0;

public final class BooleanValue implements Function0 {

    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return value;
    }
}
