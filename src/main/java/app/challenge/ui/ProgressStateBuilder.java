/*
 * Combines four upstream values, namely a challenge list, a count, a completion flag and a
 * progress list, into one FetchNextChallenge. m casts its arguments, stores them on a fresh
 * builder of arity 5 and runs o on it. o returns the new FetchNextChallenge directly, without
 * suspending.
 */
package app.challenge.ui;

import app.challenge.state.FetchNextChallenge;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProgressStateBuilder extends Yb.j_2 implements gc.h {
    public List challengeList;
    public Integer count;
    public boolean completed;
    public List progressList;

    public ProgressStateBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object m(Object challengeList, Object count, Object completed, Object progressList, Object continuation) {
        List challenges = (List) challengeList;
        Integer countValue = (Integer) count;
        // Unboxing throws if completed is null; count stays boxed and may be null.
        boolean completedValue = (Boolean) completed;
        List progresses = (List) progressList;
        Continuation completion = (Continuation) continuation;
        // A new builder for each call keeps the arguments of one combination apart from this
        // instance's fields.
        ProgressStateBuilder builder = new ProgressStateBuilder(5, completion);
        builder.challengeList = challenges;
        builder.count = countValue;
        builder.completed = completedValue;
        builder.progressList = progresses;
        return builder.o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(result);
        return new FetchNextChallenge(this.challengeList, this.count, this.completed, this.progressList);
    }
}
