/*
 * Suspension frame for LoginViewModel.handleLoginSuccess$shiva, keeping a Dashboard, an Android
 * Context, the resume value and flag bits.
 */
package app.login;

import android.content.Context;

import api.model.Dashboard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public LoginViewModel owner;
    public Dashboard savedRequest;
    public Context savedContext;
    public Object savedValue;
    public final LoginViewModel owner2;
    public int resultFlags;

    public ProfileLoadContinuation(LoginViewModel loginViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = loginViewModel;
    }

    /**
     * Re-enters through owner2, set once by the constructor, with a null first argument, and
     * returns the method's result unchanged.
     */
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner2.handleLoginSuccess$shiva(null, this);
    }
}
