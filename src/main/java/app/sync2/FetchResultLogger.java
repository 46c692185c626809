/*
 * Handles error and exception callbacks from purchase fetches for the owning purchase view model.
 * Even variants take an ApiError and odd variants take an Exception. invoke casts the first
 * argument to the matching type, create stores it in argument on a fresh instance, and
 * invokeSuspend runs the body at once and always returns Unit. Variant 0 also tracks the
 * no-internet case. Variants 2 and 4 only surface non-null errors, and the odd variants log a
 * fetch_exception event tagged with the exception's error type.
 */
package app.sync2;

import app.shiva.core.CommonUtilsKt;
import app.ui.common.UiHelpersKt;
import app.ui.screens.ApiError;
import com.melritia.shiva.util.ModelFirebase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchResultLogger extends SuspendLambda implements Function2<Object,Object,Object> {
    /**
     * An ApiError or an Exception depending on variant; for the ApiError variants it may be null.
     */
    public Object argument;
    /**
     * Values above 5 fall into the default branches and become 5 on copy, so they behave as an
     * exception variant.
     */
    public final int variant;
    public final PurchaseViewModel repo;

    public FetchResultLogger(PurchaseViewModel purchaseViewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.repo = purchaseViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0: {
                FetchResultLogger logger = new FetchResultLogger(this.repo, completion, 0);
                logger.argument = value;
                return logger;
            }
            case 1: {
                FetchResultLogger logger = new FetchResultLogger(this.repo, completion, 1);
                logger.argument = value;
                return logger;
            }
            case 2: {
                FetchResultLogger logger = new FetchResultLogger(this.repo, completion, 2);
                logger.argument = value;
                return logger;
            }
            case 3: {
                FetchResultLogger logger = new FetchResultLogger(this.repo, completion, 3);
                logger.argument = value;
                return logger;
            }
            case 4: {
                FetchResultLogger logger = new FetchResultLogger(this.repo, completion, 4);
                logger.argument = value;
                return logger;
            }
            default: {
                FetchResultLogger logger = new FetchResultLogger(this.repo, completion, 5);
                logger.argument = value;
                return logger;
            }
        }
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (this.variant) {
            case 0: {
                ApiError apiError = (ApiError)object1;
                // The cast to ApiError here and to Exception in odd branches fails fast if a
                // caller passes the other kind.
                FetchResultLogger logger = (FetchResultLogger)this.create(apiError, (Continuation)object2);
                logger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                Exception exception = (Exception)object1;
                FetchResultLogger logger = (FetchResultLogger)this.create(exception, (Continuation)object2);
                logger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ApiError apiError = (ApiError)object1;
                FetchResultLogger logger = (FetchResultLogger)this.create(apiError, (Continuation)object2);
                logger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                Exception exception = (Exception)object1;
                FetchResultLogger logger = (FetchResultLogger)this.create(exception, (Continuation)object2);
                logger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ApiError apiError = (ApiError)object1;
                FetchResultLogger logger = (FetchResultLogger)this.create(apiError, (Continuation)object2);
                logger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                Exception exception = (Exception)object1;
                FetchResultLogger logger = (FetchResultLogger)this.create(exception, (Continuation)object2);
                logger.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Read once before the switch, since every branch acts on the same view model.
        PurchaseViewModel repo = this.repo;
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure($result);
                ApiError it = (ApiError)this.argument;
                ApiError noInternet = ApiError.NO_INTERNET;
                // The flag is written on every call, so any later non-network error or null sets
                // it back to false.
                repo.setShowNotInternetMsg(it == noInternet);
                // NO_INTERNET is shown only through the flag, and null shows nothing; every other
                // error goes to showApiError.
                if (it != noInternet && it != null) {
                    repo.showApiError(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure($result);
                Exception exception = (Exception)this.argument;
                // Logs one fetch_exception event whose only parameter, type, is the name() of the
                // value toErrorType returns for the exception.
                repo.getEventLogger().logEvent("fetch_exception", kotlin.collections.CollectionsKt.listOf(new ModelFirebase("type", CommonUtilsKt.toErrorType(exception, false).name())));
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure($result);
                ApiError it = (ApiError)this.argument;
                // Unlike variant 0, NO_INTERNET is passed to showApiError here like any other
                // error, and no flag is touched.
                if (it != null) {
                    repo.showApiError(it);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure($result);
                Exception exception = (Exception)this.argument;
                repo.getEventLogger().logEvent("fetch_exception", kotlin.collections.CollectionsKt.listOf(new ModelFirebase("type", CommonUtilsKt.toErrorType(exception, false).name())));
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure($result);
                ApiError it = (ApiError)this.argument;
                if (it != null) {
                    repo.showApiError(it);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure($result);
                Exception exception = (Exception)this.argument;
                repo.getEventLogger().logEvent("fetch_exception", kotlin.collections.CollectionsKt.listOf(new ModelFirebase("type", CommonUtilsKt.toErrorType(exception, false).name())));
                return Unit.INSTANCE;
            }
        }
    }
}
