/*
 * Holds the paused state of UserProfileViewModel.refreshProfile, with a view model slot. On resume
 * it saves the incoming value in result, flags label and returns refreshProfile's result for this
 * object.
 */
package app.sync2;

import app.coroutines3.ContinuationImpl;

public final class RefreshProfileContinuation extends ContinuationImpl {
    public UserProfileViewModel L$0;
    public Object result;
    public int label;
    public final UserProfileViewModel this$0;

    public RefreshProfileContinuation(UserProfileViewModel $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshProfile(this);
    }
}
