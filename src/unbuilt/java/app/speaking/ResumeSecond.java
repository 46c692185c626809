/*
 * Continuation object for PhoneNumberViewModel.submit with the same resume steps as ResumeFirst:
 * store the result, set the top state bit, then call submit with null and itself.
 */
package app.speaking;

public final class ResumeSecond extends Yb.c_2 {
    public Object result;
    public int state;
    public final PhoneNumberViewModel viewModel;

    public ResumeSecond(PhoneNumberViewModel phoneNumberViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = phoneNumberViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.submit(null, this);
    }
}
