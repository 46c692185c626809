/*
 * Three suspend lambdas in one class, chosen by mode, each of which writes an ApiError into the
 * login view model's UI state. create makes a fresh instance with the same mode and stores the
 * error, and invoke builds that instance and runs it at once. Each branch reads the current
 * LoginUiState, builds a changed copy and writes it with compareAndSet, looping until no
 * concurrent writer got there first.
 */
package app.login;

import app.ui.compose4.ContentUiKt;
import app.ui.screens.ApiError;
import app.ui.screens.ErrorInfo;
import app.ui6.DisplayModelsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mode 0 sets the second state slot, mode 1 sets the first slot as an ErrorInfo, and any other
     * value sets the first slot and the SMS status.
     */
    public final int mode;
    public final LoginViewModel owner;
    /**
     * The ApiError handed to create; it may be null, and modes 0 and 2 then write null into the
     * message slot.
     */
    public Object savedValue;

    public SessionUpdateContinuation(LoginViewModel loginViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.owner = loginViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                SessionUpdateContinuation sessionUpdateContinuation = new SessionUpdateContinuation(this.owner, continuation, 0);
                sessionUpdateContinuation.savedValue = obj;
                return sessionUpdateContinuation;
            case 1:
                SessionUpdateContinuation sessionUpdateContinuation2 = new SessionUpdateContinuation(this.owner, continuation, 1);
                sessionUpdateContinuation2.savedValue = obj;
                return sessionUpdateContinuation2;
            default:
                SessionUpdateContinuation sessionUpdateContinuation3 = new SessionUpdateContinuation(this.owner, continuation, 2);
                sessionUpdateContinuation3.savedValue = obj;
                return sessionUpdateContinuation3;
        }
    }

    /**
     * Returns Unit no matter what invokeSuspend yields; every branch of invokeSuspend completes
     * without suspending and returns Unit itself.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        ApiError apiError = (ApiError) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                SessionUpdateContinuation sessionUpdateContinuation = (SessionUpdateContinuation) create(apiError, continuation);
                Unit unit = Unit.INSTANCE;
                sessionUpdateContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                SessionUpdateContinuation sessionUpdateContinuation2 = (SessionUpdateContinuation) create(apiError, continuation);
                Unit unit2 = Unit.INSTANCE;
                sessionUpdateContinuation2.invokeSuspend(unit2);
                return unit2;
            default:
                SessionUpdateContinuation sessionUpdateContinuation3 = (SessionUpdateContinuation) create(apiError, continuation);
                Unit unit3 = Unit.INSTANCE;
                sessionUpdateContinuation3.invokeSuspend(unit3);
                return unit3;
        }
    }

    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        LoginViewModel loginViewModel = this.owner;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ContentUiKt.throwIfFailure(obj);
                ApiError apiError = (ApiError) this.savedValue;
                MutableStateFlow mutableStateFlow = loginViewModel.getMutableState();
                // Retries when another writer changed the state between getValue and
                // compareAndSet, so no concurrent update is lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 61 is binary 111101, leaving only the second bit clear, which lines up
                    // with the one slot given a value here.
                    if (mutableStateFlow.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, apiError != null ? DisplayModelsKt.asDisplayModel(apiError) : null, null, null, null, null, 61))) {
                        return unit;
                    }
                }
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ContentUiKt.throwIfFailure(obj);
                ApiError apiError2 = (ApiError) this.savedValue;
                MutableStateFlow mutableStateFlow2 = loginViewModel.getMutableState();
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Mask 62 is binary 111110, clear only in the lowest bit, matching the
                    // ErrorInfo in the first slot; the error is wrapped even when it is null.
                    if (mutableStateFlow2.compareAndSet(value2, LoginUiState.copy((LoginUiState) value2, new ErrorInfo(apiError2), null, null, null, null, null, 62))) {
                        return unit;
                    }
                }
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ContentUiKt.throwIfFailure(obj);
                ApiError apiError3 = (ApiError) this.savedValue;
                MutableStateFlow mutableStateFlow3 = loginViewModel.getMutableState();
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    LoginUiState loginUiState = (LoginUiState) value3;
                    // Mask 46 is binary 101110, clear in the first and fifth bits, the two slots
                    // set here. With no error the SMS status is put back unchanged; otherwise it
                    // becomes a copy built with an empty string and mask 13.
                    if (mutableStateFlow3.compareAndSet(value3, LoginUiState.copy(loginUiState, apiError3 != null ? DisplayModelsKt.asDisplayModel(apiError3) : null, null, null, null, apiError3 != null ? LoggingInBySms.copy(loginUiState.getSmsLoginStatus(), null, "", false, false, 13) : loginUiState.getSmsLoginStatus(), null, 46))) {
                        return unit;
                    }
                }
        }
    }
}
