/*
 * Carries the paused state of DictationViewModel.findNextChallenge, keeping the choices list, the
 * last result and a flags word, and resumes by calling that static method again with the stored
 * view model and this object.
 */
package app.dictation;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChoicesContinuation extends ContinuationImpl {
    public List choices;
    public Object value;
    public int flags;
    public final DictationViewModel host;

    public ChoicesContinuation(DictationViewModel dictationViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = dictationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return DictationViewModel.findNextChallenge(this.host, this);
    }
}
