/*
 * Works out three Compose flags for one lesson answer in a coroutine and writes them into the
 * MutableState holders it was built with. invoke casts its first argument to a CoroutineScope,
 * builds a fresh job through a with the same captured values, and runs o once on that copy. o does
 * not suspend and returns Unit. The correct flag must be written first, because the incorrect and
 * enabled flags read it back from correctState rather than from a local.
 */
package app.challenge.ui;

import app.course.CourseProgress;
import app.course.LessonState;
import androidx.compose.runtime.MutableState;
import com.melritia.shiva.model.content.CourseDetail;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnswerStateJob extends Yb.j_2 implements Function2 {
    public final CourseProgress viewModel;
    public final CourseDetail detail;
    public final boolean playOnCorrect;
    public final MutableState correctState;
    public final MutableState incorrectState;
    public final MutableState enabledState;

    public AnswerStateJob(CourseProgress courseProgress, CourseDetail courseDetail, boolean playOnCorrect, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, Continuation continuation) {
        super(2, continuation);
        this.viewModel = courseProgress;
        this.detail = courseDetail;
        this.playOnCorrect = playOnCorrect;
        this.correctState = mutableState2;
        this.incorrectState = mutableState22;
        this.enabledState = mutableState23;
    }

    /**
     * Ignores value and copies every captured reference, so each run writes into the same three
     * state holders and reads the same viewModel and detail.
     */
    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new AnswerStateJob(this.viewModel, this.detail, this.playOnCorrect, this.correctState, this.incorrectState, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        AnswerStateJob job = (AnswerStateJob) a((Continuation) continuation, scope);
        Unit u = Unit.INSTANCE;
        job.o(u);
        return u;
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(result);
        CourseProgress courseProgress = this.viewModel;
        CourseDetail courseDetail;
        CourseProgress progress;
        // Correct only when the progress is FINISHED and the detail's own progress has the same
        // id; a null detail or a null progress gives false. For example, FINISHED with ids 7 and 7
        // gives true, while ids 7 and 8 give false.
        boolean correct = courseProgress.getCurrentState() == LessonState.FINISHED
                && (courseDetail = this.detail) != null
                && (progress = courseDetail.getProgress()) != null
                && progress.getProgressId() == courseProgress.getProgressId();
        int zero = ChallengeScreenKtKt.getZERO();
        MutableState mutableState2 = this.correctState;
        mutableState2.setValue(Boolean.valueOf(correct));
        boolean showIncorrect;
        // The incorrect flag needs a correct result and a non-empty incorrect answer; an empty
        // string counts as no answer.
        if (((Boolean) mutableState2.getValue()).booleanValue() && courseProgress.getIncorrectAnswer() != null) {
            String incorrectAnswer = courseProgress.getIncorrectAnswer();
            showIncorrect = incorrectAnswer != null && incorrectAnswer.length() > 0;
        } else {
            showIncorrect = false;
        }
        this.incorrectState.setValue(Boolean.valueOf(showIncorrect));
        // Enabled only when playOnCorrect was passed in as true and the answer counted as correct.
        this.enabledState.setValue(Boolean.valueOf(this.playOnCorrect && ((Boolean) mutableState2.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
