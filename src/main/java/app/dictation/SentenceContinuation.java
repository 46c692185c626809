/*
 * Carries the paused state of DictationViewModel.findChallenge, holding an index, a text and the
 * last result; resuming sets the top bit of flags and calls findChallenge with the host, 0, null
 * and this object.
 */
package app.dictation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SentenceContinuation extends ContinuationImpl {
    public int index;
    public String text;
    public Object value;
    public int flags;
    public final DictationViewModel host;

    public SentenceContinuation(DictationViewModel dictationViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = dictationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return DictationViewModel.findChallenge(this.host, 0, null, this);
    }
}
