/*
 * Resume state for the owner's suspending updateDictations. When resumed, it keeps the incoming
 * result, sets the sign bit of label so the call counts as a resume, and re-enters
 * updateDictations with null and itself.
 */
package app.sync2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingContinuation extends ContinuationImpl {
    public DictationViewModel viewModel;
    public List list;
    public Object result;
    public int label;
    public final DictationViewModel owner;

    public MappingContinuation(DictationViewModel dictationViewModel0, ContinuationImpl continuation0) {
        super(continuation0);
        this.owner = dictationViewModel0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.updateDictations(null, this);
    }
}
