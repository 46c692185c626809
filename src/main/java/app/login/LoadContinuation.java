/*
 * Suspension frame for LoginViewModel.isCourseFetched, keeping the view model, the resume value
 * and flag bits.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object savedValue;
    public final LoginViewModel owner;
    public int resultFlags;

    public LoadContinuation(LoginViewModel loginViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loginViewModel;
    }

    /**
     * Returns the result of isCourseFetched unchanged, so a repeated suspension passes straight
     * up.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.isCourseFetched(this);
    }
}
