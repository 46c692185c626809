/*
 * Continuation object for UserAnswersRepository.fetch: resuming stores the result, sets the sign
 * bit of state and re-enters fetch with null and itself.
 */
package app.speaking;

import app.repository.UserAnswersRepository;

public final class ResumeRepository extends Yb.c_2 {
    public Object result;
    public int state;
    public final UserAnswersRepository repository;

    public ResumeRepository(UserAnswersRepository userAnswersRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = userAnswersRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE adds only the top bit, keeping whatever lower bits state
        // already held.
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
