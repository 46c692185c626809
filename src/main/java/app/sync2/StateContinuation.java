/*
 * Resume state for loadUserInfo on the owning profile view model. On resume it stores the result,
 * sets the sign bit of label as the resumed marker, and re-enters loadUserInfo with itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public UserProfileViewModel viewModel;
    public Object result;
    public int label;
    public final UserProfileViewModel owner;

    public StateContinuation(UserProfileViewModel userProfileViewModel0, ContinuationImpl $receiver) {
        super($receiver);
        this.owner = userProfileViewModel0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.loadUserInfo(this);
    }
}
