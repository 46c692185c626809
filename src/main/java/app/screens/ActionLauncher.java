/*
 * Zero-argument callback that forwards a fixed route string to a NavActionHandler. Kind 0 sends
 * "learning_chain", any other kind sends "message", and invoke returns Unit.
 */
package app.screens;

import app.fetch.NavActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionLauncher implements Function0 {
    public final int kind;
    public final NavActionHandler $onEvent;

    public ActionLauncher(NavActionHandler navActionHandler, int i) {
        this.kind = i;
        this.$onEvent = navActionHandler;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so an instance always sends the same route.
        switch (this.kind) {
            case 0:
                this.$onEvent.invoke("learning_chain");
                break;
            default:
                this.$onEvent.invoke("message");
                break;
        }
        return Unit.INSTANCE;
    }
}
