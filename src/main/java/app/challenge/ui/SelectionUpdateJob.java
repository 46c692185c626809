/*
 * Applies one upstream value to a ChallengeViewModel, and mode fixes both the payload type and
 * what is done with it. Modes 1, 2 and the default each store the payload in their own slot of the
 * challengeState flow with a compare-and-set retry loop. Mode 0 instead computes a count of
 * finished challenges once and passes it to setSolvedCount. invoke casts the value to the type its
 * mode expects, wraps it through a in a fresh job, and runs o on that job once; o never suspends.
 */
package app.challenge.ui;

import app.challenge.state.FetchNextChallenge;
import app.challenge.state.SectionChallengeUiState;
import app.challenge.util.ChallengeFilters;
import app.course.CourseProgress;
import app.course.LessonState;
import com.melritia.shiva.model.content.Challenge;
import com.melritia.shiva.model.content.CourseDetail;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectionUpdateJob extends Yb.j_2 implements Function2 {
    public final ChallengeViewModel viewModel;
    /**
     * Holds a FetchNextChallenge, CourseDetail, Challenge or CourseProgress, depending on mode;
     * the casts in o rely on it matching.
     */
    public Object payload;
    public final int mode;

    public SelectionUpdateJob(ChallengeViewModel viewModel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object payload) {
        SelectionUpdateJob job = new SelectionUpdateJob(viewModel, continuation, mode);
        job.payload = payload;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit u = Unit.INSTANCE;
        // A value of the wrong type for the mode fails with ClassCastException here, before any
        // state changes.
        switch (mode) {
            case 0: {
                FetchNextChallenge next = (FetchNextChallenge) value;
                ((SelectionUpdateJob) a((Continuation) continuation, next)).o(u);
                return u;
            }
            case 1: {
                CourseDetail detail = (CourseDetail) value;
                ((SelectionUpdateJob) a((Continuation) continuation, detail)).o(u);
                return u;
            }
            case 2: {
                Challenge challenge = (Challenge) value;
                ((SelectionUpdateJob) a((Continuation) continuation, challenge)).o(u);
                return u;
            }
            default: {
                CourseProgress progress = (CourseProgress) value;
                ((SelectionUpdateJob) a((Continuation) continuation, progress)).o(u);
                return u;
            }
        }
    }

    @Override
    public final Object o(Object result) {
        Unit u = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(result);
        MutableStateFlow flow = viewModel.challengeState;
        Object value;
        switch (mode) {
            case 0: {
                FetchNextChallenge next = (FetchNextChallenge) this.payload;
                // Counts once how many challenges of the course were already finished.
                if (next.getSpeechIsDisabled() && !viewModel.solvedCountLoaded) {
                    // The flag is set before the count check, so a first result with no answered
                    // count also stops any later counting for this view model.
                    viewModel.solvedCountLoaded = true;
                    Integer count = next.getAnsweredCount();
                    // A null answered count counts as zero and skips the work.
                    if ((count != null ? count.intValue() : 0) > 0) {
                        Iterable challengeList = next.getChallenges();
                        Iterable progressList = next.getProgresses();
                        ArrayList finished = new ArrayList<>();
                        // Keeps only the progress entries in the FINISHED state, then collects
                        // their ids in the same order.
                        for (Object item : progressList) {
                            if (((CourseProgress) item).getCurrentState() == LessonState.FINISHED) {
                                finished.add(item);
                            }
                        }
                        ArrayList finishedIds = new ArrayList<>(Tb.o_2.z0(finished, 10));
                        int size = finished.size();
                        int index = 0;
                        while (index < size) {
                            Object item = finished.get(index);
                            index++;
                            finishedIds.add(Integer.valueOf(((CourseProgress) item).getProgressId()));
                        }
                        ArrayList withChallenge = new ArrayList<>();
                        // Keeps only the details whose challenge is non-null and not excluded by
                        // ChallengeFilters.isExcluded.
                        for (Object item : challengeList) {
                            Challenge challenge = ((CourseDetail) item).getChallenge();
                            if (challenge != null && !ChallengeFilters.isExcluded(challenge)) {
                                withChallenge.add(item);
                            }
                        }
                        ArrayList solved = new ArrayList<>();
                        int size1 = withChallenge.size();
                        int i = 0;
                        while (i < size1) {
                            Object item = withChallenge.get(i);
                            i++;
                            // A kept detail counts as solved when its progress id is among the
                            // finished ids. For example, finished ids [3, 5] and kept details with
                            // ids 3, 4 and 5 give a count of 2.
                            if (finishedIds.contains(((CourseDetail) item).getProgress().getProgressId())) {
                                solved.add(item);
                            }
                        }
                        // Runs only when the answered count was positive, so otherwise
                        // setSolvedCount is not called at all.
                        viewModel.setSolvedCount(solved.size());
                    }
                }
                return u;
            }
            case 1: {
                CourseDetail detail = (CourseDetail) this.payload;
                // The same retry loop as in the other modes: reread and compareAndSet until no
                // other writer has stepped in. Here detail goes into the fifth argument of copy.
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, SectionChallengeUiState.copy(
                        (SectionChallengeUiState) value, false, false, false, false, detail, null, null, null, 0.0f, 495)));
                return u;
            }
            case 2: {
                Challenge challenge = (Challenge) this.payload;
                // Here the challenge goes into the sixth argument of copy.
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, SectionChallengeUiState.copy(
                        (SectionChallengeUiState) value, false, false, false, false, null, challenge, null, null, 0.0f, 479)));
                return u;
            }
            // Any mode above 2 lands here and casts the payload to CourseProgress, which goes into
            // the eighth argument of copy.
            default: {
                CourseProgress progress = (CourseProgress) this.payload;
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, SectionChallengeUiState.copy(
                        (SectionChallengeUiState) value, false, false, false, false, null, null, null, progress, 0.0f, 383)));
                return u;
            }
        }
    }
}
