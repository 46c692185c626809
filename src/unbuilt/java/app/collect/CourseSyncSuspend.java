/*
 * Suspend lambdas that copy one input into a state flow of the CourseViewModel, with type choosing
 * the input and the field. Types 0 to 3 replace parts of the DownloadProgress in owner.state: an
 * error, a list, a course with its titles and progress, or a term title model with its term title,
 * title resource and progress. Types 4 and 5 put a list or a term title model into the
 * TermListState in owner.termListState. invoke makes a fresh copy through create and runs
 * invokeSuspend at once. Each branch loops on compareAndSet until its copy is written.
 */
package app.collect;

import com.melritia.shiva.R;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Yb.SuspendLambda;
import app.course.Course;
import app.term.Term;
import app.ui.screens.ErrorInfo;
import download.TermTitleModel;
import app.ui.compose4.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CourseSyncSuspend extends SuspendLambda implements Function2 {

    /**
     * Fixed per instance and passed on by create, so every copy runs the same branch. Values
     * outside 0 to 4 behave as 5.
     */
    public final int type;
    public final CourseViewModel owner;
    /**
     * Set only by create. invokeSuspend casts it to the type its branch expects, so a wrong type
     * throws ClassCastException.
     */
    public Object input;

    public CourseSyncSuspend(CourseViewModel owner, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.owner = owner;
    }

    /**
     * Each call builds a new instance instead of reusing this one, so the same lambda can be
     * started many times without runs sharing their input.
     */
    @Override
    public final Continuation create(Object input, Continuation completion) {
        switch (this.type) {
            case 0:
                {
                    CourseSyncSuspend lambda = new CourseSyncSuspend(this.owner, completion, 0);
                    lambda.input = input;
                    return lambda;
                }
            case 1:
                {
                    CourseSyncSuspend lambda = new CourseSyncSuspend(this.owner, completion, 1);
                    lambda.input = input;
                    return lambda;
                }
            case 2:
                {
                    CourseSyncSuspend lambda = new CourseSyncSuspend(this.owner, completion, 2);
                    lambda.input = input;
                    return lambda;
                }
            case 3:
                {
                    CourseSyncSuspend lambda = new CourseSyncSuspend(this.owner, completion, 3);
                    lambda.input = input;
                    return lambda;
                }
            case 4:
                {
                    CourseSyncSuspend lambda = new CourseSyncSuspend(this.owner, completion, 4);
                    lambda.input = input;
                    return lambda;
                }
            // Any type other than 0 to 4 becomes type 5 in the copy.
            default:
                {
                    CourseSyncSuspend lambda = new CourseSyncSuspend(this.owner, completion, 5);
                    lambda.input = input;
                    return lambda;
                }
        }
    }

    /**
     * The body runs directly on the new copy. No branch of invokeSuspend suspends, and each ends
     * with return unit, so its result is not checked and Unit is returned.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (this.type) {
            case 0:
                {
                    // The cast rejects an input of the wrong type before any state is touched.
                    ErrorInfo error = (ErrorInfo) input;
                    CourseSyncSuspend lambda = (CourseSyncSuspend) create(error, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    List list = (List) input;
                    CourseSyncSuspend lambda = (CourseSyncSuspend) create(list, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    Course item = (Course) input;
                    CourseSyncSuspend lambda = (CourseSyncSuspend) create(item, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    TermTitleModel model = (TermTitleModel) input;
                    CourseSyncSuspend lambda = (CourseSyncSuspend) create(model, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    List list = (List) input;
                    CourseSyncSuspend lambda = (CourseSyncSuspend) create(list, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    TermTitleModel model = (TermTitleModel) input;
                    CourseSyncSuspend lambda = (CourseSyncSuspend) create(model, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        CourseViewModel owner = this.owner;
        switch (type) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    ErrorInfo error = (ErrorInfo) this.input;
                    MutableStateFlow state = owner.state;
                    Object value;
                    // compareAndSet writes only if the flow still holds value. If another writer
                    // got in first, the loop reads again and rebuilds the copy from the newer
                    // value, so no concurrent change is lost. In the trailing mask, each set bit
                    // marks an argument taken from the current value. 4095 sets bits 0 to 11, so
                    // only the thirteenth argument, the error, is replaced.
                    while (!state.compareAndSet(value = state.getValue(),
                            DownloadProgress.copy$default((DownloadProgress) value, null, null, null, null, false, false, null, 0, 0.0F, null, null, 0.0F, error,
                            4095))) {}
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    List list = (List) this.input;
                    MutableStateFlow state = owner.state;
                    Object value;
                    // Mask 8190 sets bits 1 to 12 and clears bit 0, so only the first argument,
                    // the list, replaces the current value.
                    while (!state.compareAndSet(value = state.getValue(),
                            DownloadProgress.copy$default((DownloadProgress) value, list, null, null, null, false, false, null, 0, 0.0F, null, null, 0.0F, null,
                            8190))) {}
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    Course item = (Course) this.input;
                    MutableStateFlow state = owner.state;
                    Object current;
                    DownloadProgress progress;
                    String courseTitle;
                    String title;
                    // Each retry rereads the progress but recomputes the same strings from item,
                    // which does not change between tries. Mask 4605 leaves bits 1, 9, 10 and 11
                    // clear, so the course, course title, title and progress are written.
                    do {
                        Object value;
                        current = value = state.getValue();
                        progress = (DownloadProgress) value;
                        // A null course or a null title from it becomes an empty string, so
                        // neither string passed on below is null. A null course also gives
                        // progress 0.0F.
                        if (item == null || (courseTitle = item.getCourseTitle()) == null) {
                            courseTitle = "";
                        }
                        if (item == null || (title = item.getTitle()) == null) {
                            title = "";
                        }
                    } while (!state.compareAndSet(current,
                            DownloadProgress.copy$default(progress, null, item, null, null, false, false, null, 0, 0.0F, courseTitle,
                            pc.t_2.V(pc.t_2.V(title, "درس ", ""), "آزمون ", ""),
                            item != null ? item.getProgress() : 0.0F, null, 4605)));
                    return unit;
                }
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    TermTitleModel model = (TermTitleModel) this.input;
                    MutableStateFlow state = owner.state;
                    Object current;
                    DownloadProgress progress;
                    String termTitle;
                    Term term;
                    do {
                        Object value;
                        current = value = state.getValue();
                        progress = (DownloadProgress) value;
                        termTitle = model.termTitle;
                        // model is read without a null check, so a null input throws
                        // NullPointerException. A null term falls back to
                        // R.string.screen_content_lambda_145 as the title resource. Mask 7735
                        // clears bits 3, 6, 7 and 8, so the model, term title, title resource and
                        // model progress are written.
                        term = model.term;
                    } while (!state.compareAndSet(current,
                            DownloadProgress.copy$default(progress, null, null, null, model, false, false, termTitle, term != null ? term.titleRes : R.string.screen_content_lambda_145, model.progress, null,
                            null, 0.0F, null, 7735)));
                    return unit;
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    List list = (List) this.input;
                    MutableStateFlow listState = owner.termListState;
                    Object value;
                    // Same retry loop on termListState. Mask 2 keeps the second field from the
                    // current value, so only the list changes.
                    while (!listState.compareAndSet(value = listState.getValue(), TermListState.copy$default((TermListState) value, list, null, 2))) {}
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    TermTitleModel model = (TermTitleModel) this.input;
                    MutableStateFlow listState = owner.termListState;
                    Object value;
                    // Mask 1 keeps the first field from the current value, so only the model
                    // changes.
                    while (!listState.compareAndSet(value = listState.getValue(), TermListState.copy$default((TermListState) value, null, model, 1))) {}
                    return unit;
                }
        }
    }
}
