/*
 * Pushes an API error, or its absence, into the owning profile view model's message state so a
 * message can be shown or cleared. It is a two-argument suspend lambda. invoke takes the error and
 * a continuation, and create builds a fresh instance that carries the error in the error field.
 * invokeSuspend then runs once to completion without suspending. The variant number is carried
 * into every copy, and both variant branches perform the same update.
 */
package app.sync2;

import app.ui.screens.ApiError;
import app.ui6.DisplayModelsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountStateUpdater extends SuspendLambda implements Function2<Object,Object,Object> {
    /**
     * Error handed in through create: an ApiError, or null when there is nothing to report.
     */
    public Object error;
    /**
     * Picks the branch in each method; create keeps 0 as 0 and turns any other value into 1.
     */
    public final int variant;
    public final UserProfileViewModel owner;

    public AccountStateUpdater(UserProfileViewModel userProfileViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = userProfileViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0: {
                AccountStateUpdater accountStateUpdater1 = new AccountStateUpdater(this.owner, completion, 0);
                accountStateUpdater1.error = value;
                return accountStateUpdater1;
            }
            default: {
                AccountStateUpdater accountStateUpdater1 = new AccountStateUpdater(this.owner, completion, 1);
                accountStateUpdater1.error = value;
                return accountStateUpdater1;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object object1) {
        ApiError apiError = (ApiError)p1;
        Continuation continuation = (Continuation)object1;
        switch (this.variant) {
            case 0: {
                AccountStateUpdater accountStateUpdater1 = (AccountStateUpdater)this.create(apiError, continuation);
                // The body never suspends, so invoke runs it for its side effect and always
                // reports Unit rather than the body's return value.
                accountStateUpdater1.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                AccountStateUpdater accountStateUpdater1 = (AccountStateUpdater)this.create(apiError, continuation);
                accountStateUpdater1.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure($result);
                ApiError apiError = (ApiError)this.error;
                MutableStateFlow mutableStateFlow = this.owner.getMessageState();
                Object value;
                // The compare-and-set loop rereads the current value and retries until no other
                // writer changed it in between. The new value always replaces whatever was there.
                // A null error stores null and clears the message; otherwise the error is
                // converted to its display model first.
                do {
                    value = mutableStateFlow.getValue();
                }
                while(!mutableStateFlow.compareAndSet(value, (apiError == null ? null : DisplayModelsKt.asDisplayModel(apiError))));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure($result);
                ApiError apiError = (ApiError)this.error;
                MutableStateFlow mutableStateFlow = this.owner.getMessageState();
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                }
                while(!mutableStateFlow.compareAndSet(value, (apiError == null ? null : DisplayModelsKt.asDisplayModel(apiError))));
                return Unit.INSTANCE;
            }
        }
    }
}
