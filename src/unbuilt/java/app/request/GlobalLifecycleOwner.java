/*
 * LifecycleOwner whose lifecycle is always GlobalLifecycle.INSTANCE; GlobalLifecycle passes one
 * shared instance to its observers.
 */
package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
