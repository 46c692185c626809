package app.flow.internal;

import kotlin.coroutines.Continuation;
import app.sync2.CardPaymentInfo;

/**
 * Abstract source that tests a card payment info with matches and supplies continuations for it.
 */
public abstract class FlowBranchSource {

    public abstract boolean matches(CardPaymentInfo cardPaymentInfo);

    public abstract Continuation[] getBranches(CardPaymentInfo cardPaymentInfo);

}
