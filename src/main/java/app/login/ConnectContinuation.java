/*
 * Suspension frame for LoginViewModel.getFetchStatus, keeping the resume value and flag bits
 * between suspensions.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public LoginViewModel owner;
    public Object savedValue;
    public final LoginViewModel owner2;
    public int resultFlags;

    public ConnectContinuation(LoginViewModel loginViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = loginViewModel;
    }

    /**
     * Calls back through owner2, the final reference the constructor sets, and returns its result
     * unchanged.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner2.getFetchStatus(this);
    }
}
