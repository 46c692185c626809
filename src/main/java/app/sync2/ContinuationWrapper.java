/*
 * Resume state for the owner's suspending getProgressPercent. On resume it saves the result, sets
 * the sign bit of label as the resumed marker, and re-enters getProgressPercent with itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final DictationViewModel owner;

    public ContinuationWrapper(DictationViewModel $receiver, ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.getProgressPercent(this);
    }
}
