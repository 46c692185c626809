/*
 * Continuation object for PhoneNumberViewModel.submit whose resume stores the incoming result and
 * re-enters submit with itself.
 */
package app.speaking;

public final class ResumeThird extends Yb.c_2 {
    public Object result;
    public int state;
    public final PhoneNumberViewModel viewModel;

    public ResumeThird(PhoneNumberViewModel phoneNumberViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = phoneNumberViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets only the sign bit of state; the lower bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.submit(null, this);
    }
}
