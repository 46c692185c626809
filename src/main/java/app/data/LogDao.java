/*
 * Declares reads, single inserts and bulk deletes of LogReport rows as Kotlin suspend functions in
 * their Java form, where each takes a Continuation and returns Object.
 */
package app.data;

public interface LogDao {
    Object getAll(kotlin.coroutines.Continuation<? super java.util.List<app.course.LogReport>> continuation);

    Object log(app.course.LogReport report, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
