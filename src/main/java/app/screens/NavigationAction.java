/*
 * Zero-argument callback that sends a fixed route to a NavActionHandler. Kind 0 sends "purchase",
 * any other kind sends "user_dashboard", and invoke returns Unit.
 */
package app.screens;

import app.fetch.NavActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final NavActionHandler onNavigate;

    public NavigationAction(NavActionHandler navActionHandler, int i) {
        this.kind = i;
        this.onNavigate = navActionHandler;
    }

    @Override
    public final Object invoke() {
        // kind is set once in the constructor, so each instance always navigates to the same
        // route.
        switch (this.kind) {
            case 0:
                this.onNavigate.invoke("purchase");
                break;
            default:
                this.onNavigate.invoke("user_dashboard");
                break;
        }
        return Unit.INSTANCE;
    }
}
