/*
 * Continuation for CourseViewModel.loadCourse, with fields for a view model, a course and two
 * ints. When resumed, it stores the result, sets the top bit of label and calls loadCourse with a
 * null argument and itself as the continuation.
 */
package app.collect;

import Yb.ContinuationImpl;
import app.course.Course;

public final class SuspendResultContinuation extends ContinuationImpl {

    public CourseViewModel viewModel;
    public Course item;
    public int firstInt;
    public int secondInt;
    public Object result;
    public int label;
    public final CourseViewModel owner;

    public SuspendResultContinuation(CourseViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits of label.
        this.label |= Integer.MIN_VALUE;
        return CourseViewModel.loadCourse(owner, null, this);
    }
}
