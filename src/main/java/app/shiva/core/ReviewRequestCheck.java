/*
 * Acts as a four-argument function that turns two flags and a third value into a Boolean, by one
 * of two rules fixed at construction. invoke builds a fresh instance of the same rule, copies its
 * three arguments into firstFlag, secondFlag and value, and runs o with Unit, which reads those
 * fields back and returns the answer.
 */
package app.shiva.core;

import app.state.ModeState;

import com.melritia.shiva.model.datastore.PrimarySetting;

public final class ReviewRequestCheck extends Yb.j_2 implements kotlin.jvm.functions.Function4 {
    public boolean firstFlag;
    public boolean secondFlag;
    /**
     * A PrimarySetting for variant 0 and a ModeState for variant 1; o casts it to match.
     */
    public Object value;

    public ReviewRequestCheck(int arity, kotlin.coroutines.Continuation continuation, int variant) {
        super(arity, continuation);
        // invoke passes this on: variant 0 creates variant 0 instances, any other value creates
        // variant 1 ones.
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        switch (this.variant) {
            case 0: {
                // Variant 0 takes Boolean, Boolean, PrimarySetting in that order; a null flag or
                // another type fails on unboxing or cast.
                boolean boolValue = ((Boolean) first).booleanValue();
                boolean boolValue2 = ((Boolean) second).booleanValue();
                PrimarySetting primarySetting = (PrimarySetting) third;
                ReviewRequestCheck reviewRequestCheck = new ReviewRequestCheck(4, (kotlin.coroutines.Continuation) completion, 0);
                reviewRequestCheck.firstFlag = boolValue;
                reviewRequestCheck.secondFlag = boolValue2;
                reviewRequestCheck.value = primarySetting;
                return reviewRequestCheck.o(kotlin.Unit.INSTANCE);
            }
            default: {
                // Variant 1 takes the ModeState first and the two Booleans after it, the reverse
                // of variant 0's layout.
                ModeState state = (ModeState) first;
                boolean boolValue3 = ((Boolean) second).booleanValue();
                boolean boolValue4 = ((Boolean) third).booleanValue();
                ReviewRequestCheck reviewRequestCheck2 = new ReviewRequestCheck(4, (kotlin.coroutines.Continuation) completion, 1);
                reviewRequestCheck2.value = state;
                reviewRequestCheck2.firstFlag = boolValue3;
                reviewRequestCheck2.secondFlag = boolValue4;
                return reviewRequestCheck2.o(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.variant) {
            case 0: {
                Object coroutineSingletons = Xb.a.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                boolean first = this.firstFlag;
                boolean second = this.secondFlag;
                PrimarySetting setting = (PrimarySetting) this.value;
                // True only when firstFlag is false, secondFlag is true and the last review
                // request time is -1; for false, true, -1 it gives true, and for any other time it
                // gives false.
                first = (!first && second && setting.getLastShowReviewRequest() == -1L) ? true : false;
                return Boolean.valueOf(first);
            }
            default: {
                Object coroutineSingletons = Xb.a.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ModeState container = (ModeState) this.value;
                boolean first = this.firstFlag;
                boolean second = this.secondFlag;
                boolean result;
                // Mode ordinal 0 picks secondFlag and ordinal 1 picks firstFlag; any other ordinal
                // throws B7.s_2.
                switch (container.mode.ordinal()) {
                    case 0:
                        result = second;
                        break;
                    case 1:
                        result = first;
                        break;
                    default:
                        throw new B7.s_2();
                }
                return Boolean.valueOf(result);
            }
        }
    }

    /**
     * Set once in the constructor; it picks the branch in both invoke and o.
     */
    public final int variant;
}
