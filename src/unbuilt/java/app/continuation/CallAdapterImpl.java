/*
 * Adapts a call object into a value returned to the caller, in a form chosen by kind. b returns
 * the stored response type for every kind. e has two paths. Kinds 0 and 1 make a deferred that
 * cancels the call on failure and is resumed by a callback registered on the call. Kind 2 and
 * every other kind wrap the call in a new object and register a callback built from that object.
 */
package app.continuation;

import java.lang.reflect.Type;

import pd.f_2;
import pd.h;
import pd.i_2;
import pd.w_2;

import sc.A_2;
import kotlinx.coroutines.CompletableDeferred;

public final class CallAdapterImpl implements f_2 {
    public final Type responseType;
    public final int kind;

    public CallAdapterImpl(final int kind, final Type responseType) {
        this.kind = kind;
        this.responseType = responseType;
    }

    @Override
    public final Type b() {
        // Every branch returns the same field, so kind has no effect here.
        switch (this.kind) {
            default: {
                return this.responseType;
            }
            case 2:
            case 3:
            case 1:
            case 0: {
                return this.responseType;
            }
        }
    }

    @Override
    public final Object e(final w_2 call) {
        switch (this.kind) {
            // Kind 2 passes 0 and every other kind passes 1 to the callback built from the same
            // wrapper. Both return that wrapper.
            default: {
                final i_2 callFuture = new i_2(call);
                call.B(new h(callFuture, 1));
                return callFuture;
            }
            case 2: {
                final i_2 callFuture2 = new i_2(call);
                call.B(new h(callFuture2, 0));
                return callFuture2;
            }
            case 1: {
                final q_2 deferred = A_2.a();
                // The CancelOnFailure handler is attached before the call gets its ResumeCallback,
                // so the deferred is already set up when the callback runs.
                deferred.Y(new CancelOnFailure(deferred, call, 1));
                call.B(new ResumeCallback(deferred, 1));
                return deferred;
            }
            case 0: {
                final q_2 deferred2 = A_2.a();
                deferred2.Y(new CancelOnFailure(deferred2, call, 0));
                call.B(new ResumeCallback(deferred2, 0));
                return deferred2;
            }
        }
    }
}
