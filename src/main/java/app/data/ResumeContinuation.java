/*
 * Suspension frame for Utils.updateMessage on a ConfigRepository, keeping its state label, the
 * value it resumes with and saved locals between suspensions.
 */
package app.data;

import app.coroutines3.ContinuationImpl;
import app.util.Utils;

public final class ResumeContinuation extends ContinuationImpl {
    public final ConfigRepository owner;
    public int label;
    public Object result;
    public ConfigRepository dao;
    public String tag;

    public ResumeContinuation(ConfigRepository configRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit tells the resumed function to reuse this frame instead of making a
        // new one; e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return Utils.updateMessage(this.owner, null, null, this);
    }
}
