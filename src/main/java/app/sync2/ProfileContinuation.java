/*
 * Resume state for the owner's suspending selectDictation. On resume it saves the result, sets the
 * sign bit of label as the resumed marker, and calls selectDictation again with null and itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public DictationViewModel viewModel;
    public String query;
    public Object result;
    public int label;
    public final DictationViewModel owner;

    public ProfileContinuation(DictationViewModel dictationViewModel0, ContinuationImpl $receiver) {
        super($receiver);
        this.owner = dictationViewModel0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.selectDictation(null, this);
    }
}
