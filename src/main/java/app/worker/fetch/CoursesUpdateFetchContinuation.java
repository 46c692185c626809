/*
 * Keeps the state of CoursesUpdateWorker.saveCourses between suspensions, including a courses
 * response and a worker reference. On resume it saves the result, marks the state and calls
 * saveCourses again with null and itself.
 */
package app.worker.fetch;

import com.melritia.shiva.worker.content.CoursesUpdateWorker;

import app.content.response.CoursesResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of CoursesUpdateWorker.saveCourses
public final class CoursesUpdateFetchContinuation extends ContinuationImpl {
    public CoursesUpdateWorker worker;
    /**
     * Set outside this class; kept here so it survives a suspension.
     */
    public CoursesResponse request;
    public final CoursesUpdateWorker worker2;
    public int state;
    public Object result;


    public CoursesUpdateFetchContinuation(CoursesUpdateWorker coursesUpdate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker2 = coursesUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits, so state 1 turns into Integer.MIN_VALUE + 1.
        this.state |= Integer.MIN_VALUE;
        // The first argument goes in as null; this object is the continuation.
        return this.worker2.saveCourses(null, this);
    }
}
