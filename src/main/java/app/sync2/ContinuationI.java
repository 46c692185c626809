/*
 * Keeps the saved state of a suspended PrimarySettingHolder.loadPrimarySetting call, including the
 * pending block and the step label.
 */
package app.sync2;

import Yb.ContinuationImpl;

public final class ContinuationI extends ContinuationImpl {
    public Object value;
    public PrimarySettingHolder repository;
    public Object value2;
    public final PrimarySettingHolder owner;
    public int label;
    public kotlin.jvm.functions.Function0 block;

    public ContinuationI(final PrimarySettingHolder owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value2) {
        // The resume result is stored in value2, not value. The sign bit on label then makes
        // loadPrimarySetting, called with two null arguments, resume from this state.
        this.value2 = value2;
        this.label |= Integer.MIN_VALUE;
        return PrimarySettingHolder.loadPrimarySetting(this.owner, null, null, this);
    }
}
