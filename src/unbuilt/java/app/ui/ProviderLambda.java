/*
 * Zero-argument provider that reads from a captured r0_2 according to kind. Kinds 0 and 2 return
 * state.d.getValue(), while kind 1 and every other kind return state.f().
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.actions2.r0_2;

public final class ProviderLambda implements Function0 {
    public final int kind;
    public final r0_2 state;

    public ProviderLambda(r0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.d.getValue();
            case 1:
                return this.state.f();
            case 2:
                return this.state.d.getValue();
            // Negative kinds and kinds above 2 fall here.
            default:
                return this.state.f();
        }
    }
}
