/*
 * Continuation object for PhoneNumberViewModel.submit: on resume it keeps the incoming result and
 * calls submit again with itself as the continuation.
 */
package app.speaking;

public final class ResumeFirst extends Yb.c_2 {
    public Object result;
    public int state;
    public final PhoneNumberViewModel viewModel;

    public ResumeFirst(PhoneNumberViewModel phoneNumberViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = phoneNumberViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // high bit marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument, with the earlier result held in this object.
        return this.viewModel.submit(null, this);
    }
}
