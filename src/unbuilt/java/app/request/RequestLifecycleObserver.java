/*
 * DefaultLifecycleObserver that holds a request's lifecycle and DisposableHandle: q cancels the
 * handle, d and n do nothing, and a, b and t pass the owner on to W_2.c, W_2.b and W_2.d.
 */
package app.request;

import androidx.datastore.preferences.protobuf.W_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.DisposableHandle;

public final class RequestLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final DisposableHandle disposable;

    public RequestLifecycleObserver(Lifecycle lifecycle, DisposableHandle disposable) {
        this.lifecycle = lifecycle;
        this.disposable = disposable;
    }

    @Override
    public final void a(LifecycleOwner owner) {
        W_2.c(owner);
    }

    @Override
    public final void b(LifecycleOwner owner) {
        W_2.b(owner);
    }

    @Override
    public final void d(LifecycleOwner owner) {
    }

    @Override
    public final void n(LifecycleOwner owner) {
    }

    @Override
    public final void q(LifecycleOwner owner) {
        // The only callback that touches disposable; null is passed as the argument.
        this.disposable.cancel(null);
    }

    @Override
    public final void t(LifecycleOwner owner) {
        W_2.d(owner);
    }
}
