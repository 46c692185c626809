/*
 * A Lifecycle that is always RESUMED, which RequestBuilder.build falls back to when its context
 * yields no lifecycle. Adding an observer runs its callbacks at once and keeps nothing, and
 * removing one does nothing.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE;
    public static final GlobalLifecycleOwner observer;

    static {
        GlobalLifecycle globalLifecycle = new GlobalLifecycle();
        INSTANCE = globalLifecycle;
        observer = new GlobalLifecycleOwner();
    }

    @Override
    public final void a(LifecycleObserver lifecycleObserver) {
        // Any other observer, null included, throws IllegalArgumentException with the observer in
        // the message.
        if (!(lifecycleObserver instanceof androidx.lifecycle.DefaultLifecycleObserver)) {
            throw new IllegalArgumentException((lifecycleObserver + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
        androidx.lifecycle.DefaultLifecycleObserver defaultObserver = (androidx.lifecycle.DefaultLifecycleObserver) lifecycleObserver;
        GlobalLifecycleOwner globalLifecycleOwner = observer;
        // b, t and a are called synchronously in this order, each with the shared owner, whose
        // getLifecycle returns INSTANCE.
        defaultObserver.b(globalLifecycleOwner);
        defaultObserver.t(globalLifecycleOwner);
        defaultObserver.a(globalLifecycleOwner);
    }

    @Override
    public final Lifecycle.State b() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void c(LifecycleObserver lifecycleObserver) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
