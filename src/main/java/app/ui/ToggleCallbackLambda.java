/*
 * Zero-argument callback that sends a fixed Boolean to the captured LambdaDispatcher and returns
 * Unit. The index chosen at construction decides which Boolean is sent.
 */
package app.ui;

import kotlin.Unit;
import app.ui.compose.LambdaDispatcher;
import kotlin.jvm.functions.Function0;

public final class ToggleCallbackLambda implements Function0 {
    public final int index;
    public final LambdaDispatcher callback;

    public ToggleCallbackLambda(LambdaDispatcher callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                break;
            // Any index other than 0, including negative ones, sends true.
            default:
                this.callback.invoke(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
