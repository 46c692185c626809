/*
 * Continuation object for SpeakingViewModel.loadUserAnswers: on resume it stores the result, sets
 * the top state bit, and calls the static loadUserAnswers with the view model and itself.
 */
package app.speaking;

public final class ResumeViewModel extends Yb.c_2 {
    public Object result;
    public int state;
    public final SpeakingViewModel viewModel;

    public ResumeViewModel(SpeakingViewModel speakingViewModel, Yb.c_2 continuation) {
        super(continuation);
        this.viewModel = speakingViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SpeakingViewModel.loadUserAnswers(this.viewModel, this);
    }
}
