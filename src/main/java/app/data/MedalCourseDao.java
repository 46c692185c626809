/*
 * Room access behind CourseDataSource for medals, scores, notifications, courses and course
 * progress. Six adapters are built once in the constructor, and the mapping is fixed here: medals
 * go through courseUpdate, scores through courseQuery and notifications through courseDelete.
 * Reads use a read-only connection and writes a write transaction through
 * DBUtil.performSuspending; the exception is getCourseSynchronous, which blocks with
 * performBlocking. The five per-column state setters share updateState, and syncing pairs a
 * getUnsynced read with a mark-synced write over the ids it read.
 */
package app.data;

import app.challenge.AppDatabaseQuery;
import app.content3.AppDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.course.Course;
import app.course.CourseProgress;
import app.course.LessonState;
import app.course.Medal;
import app.course.Notification;
import app.course.Score;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MedalCourseDao implements CourseDataSource {
    public final AppDatabase database;
    public final EntityInsertionAdapters medalQuery;
    public final EntityInsertionAdapters medalUpdate;
    public final EntityInsertionAdapters medalDelete;
    public final EntityInsertionAdapters courseQuery;
    public final EntityInsertionAdapters courseUpdate;
    public final EntityInsertionAdapters courseDelete;

    public MedalCourseDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        // Each adapter is built once with this DAO and its own number, and reused by every call.
        this.medalQuery = new EntityInsertionAdapters(this, 6);
        this.medalUpdate = new EntityInsertionAdapters(this, 7);
        this.medalDelete = new EntityInsertionAdapters(this, 8);
        this.courseQuery = new EntityInsertionAdapters(this, 9);
        this.courseUpdate = new EntityInsertionAdapters(this, 10);
        this.courseDelete = new EntityInsertionAdapters(this, 11);
    }

    /**
     * Raw Flow whose element type is whatever AppDatabaseQuery built with 24 returns. The true
     * argument runs each reread inside a transaction, and any change to the Medal table triggers
     * one.
     */
    public final kotlinx.coroutines.flow.Flow medalFlow() {
        String[] tables = {"Medal"};
        AppDatabaseQuery appDatabaseQuery = new AppDatabaseQuery(this, 24);
        return FlowUtil.createFlow(this.database, true, tables, appDatabaseQuery);
    }

    public final kotlinx.coroutines.flow.Flow<List<Course>> courseFlow() {
        String[] tables = {"course"};
        AppDatabaseQuery appDatabaseQuery = new AppDatabaseQuery(this, 22);
        // The table to watch is named in lower case; the cast restores the declared element type
        // of the raw Flow.
        return (kotlinx.coroutines.flow.Flow) FlowUtil.createFlow(this.database, true, tables, appDatabaseQuery);
    }

    /** Writes the medals in one transaction, replacing rows with the same id. */
    @Override
    public final Object insertMedals(List<Medal> medals, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.courseUpdate.insert(connection, medals);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Writes the scores in one transaction, replacing rows with the same id. */
    @Override
    public final Object insertScores(List<Score> scores, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.courseQuery.insert(connection, scores);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Writes one notification through the Notification adapter (INSERT OR REPLACE) and answers its row id. */
    @Override
    public final Object insertNotification(Notification notification, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> this.courseDelete.insertAndReturnId(connection, notification), continuation);
    }

    @Override
    public final Object getNotificationById(long id, Continuation<? super Notification> continuation) {
        // Read-only connection; whatever NotificationQueries.byId returns for the id is passed
        // straight back.
        return DBUtil.performSuspending(this.database, true, false, connection -> NotificationQueries.byId(connection, id), continuation);
    }

    @Override
    public final Object setLastNotificationTimestamp(long id, Continuation<? super Unit> continuation) {
        // The time is read once, before the transaction, so the stored value is when the call was
        // made, not when the database ran the update.
        long now = System.currentTimeMillis();
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            NotificationQueries.setReceivedAt(connection, id, now);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object deleteCommand(Notification notification, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Only the id of the given notification decides which row is removed; its other fields
            // play no part.
            NotificationQueries.delete(connection, notification.getId());
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Course getCourseSynchronous(int courseId) {
        // Blocks the calling thread until the read finishes, unlike the other reads, which suspend
        // or return a Flow; the course is looked up by courseId.
        return DBUtil.performBlocking(this.database, true, false, connection -> CourseQueries.byCourseId(connection, courseId));
    }

    @Override
    public final Object setCourseCertificationUpdatedAt(int courseId, long updatedAt, int mode, Continuation<? super Unit> continuation) {
        // mode, the id and the time are captured before the transaction; resetCourse calls this
        // with mode 0 and the current time.
        CourseTimestampUpdate update = new CourseTimestampUpdate(courseId, updatedAt, mode);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object resetCourse(int courseId, Continuation<? super Unit> continuation) {
        // E.g. resetCourse(5) becomes setCourseCertificationUpdatedAt(5, now, 0), so its result
        // and suspension are those of that call.
        return setCourseCertificationUpdatedAt(courseId, System.currentTimeMillis(), 0, continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<List<CourseProgress>> getProgressList() {
        // AppDatabaseQuery built with 25 and no DAO does the read, and its untyped result is cast
        // to the progress list. The read reruns on every change of CourseProgress, outside a
        // transaction.
        return FlowUtil.createFlow(this.database, false, new String[]{"CourseProgress"}, connection -> (List<CourseProgress>) new AppDatabaseQuery(25).invoke(connection));
    }

    /** Branch 0 _current_state, 1 _conversation_state, 2 _listening_speaking_state (the exam), 3 _grammar_state, 4 _vocab_state. */
    private Object updateState(int courseId, LessonState state, int branch, Continuation<? super Unit> continuation) {
        // state, courseId and branch are captured before the transaction; e.g.
        // updateGrammarState(3, s) builds the update with branch 3 for course 3.
        CourseStateUpdate update = new CourseStateUpdate(this, state, courseId, branch);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object updateCourseState(int courseId, LessonState state, Continuation<? super Unit> continuation) {
        return updateState(courseId, state, 0, continuation);
    }

    @Override
    public final Object updateConversationState(int courseId, LessonState state, Continuation<? super Unit> continuation) {
        return updateState(courseId, state, 1, continuation);
    }

    @Override
    public final Object updateExamState(int courseId, LessonState state, Continuation<? super Unit> continuation) {
        return updateState(courseId, state, 2, continuation);
    }

    @Override
    public final Object updateGrammarState(int courseId, LessonState state, Continuation<? super Unit> continuation) {
        return updateState(courseId, state, 3, continuation);
    }

    @Override
    public final Object updateVocabularyState(int courseId, LessonState state, Continuation<? super Unit> continuation) {
        return updateState(courseId, state, 4, continuation);
    }

    @Override
    public final Object getUnsyncedCoursesWithLesson(Continuation<? super List<Course>> continuation) {
        // UnsyncedCourseLoader built with 1 reads the courses; getUnsyncedProgress builds it with
        // 0 for progress rows. The raw Continuation cast lets one loader class serve both result
        // types.
        return DBUtil.performSuspending(this.database, true, false, new UnsyncedCourseLoader(this, 1), (Continuation) continuation);
    }

    @Override
    public final Object markCoursesSynced(List<Integer> ids, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // The whole id list goes to CourseQueries.markCoursesSynced inside one write
            // transaction.
            CourseQueries.markCoursesSynced(connection, ids);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object getUnsyncedProgress(Continuation<? super List<CourseProgress>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new UnsyncedCourseLoader(this, 0), (Continuation) continuation);
    }

    @Override
    public final Object updateSyncedForProgressIds(List<Integer> idList, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Progress ids are marked by CourseQueries.markProgressSynced, a separate statement
            // from the course one.
            CourseQueries.markProgressSynced(connection, idList);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Writes the progress rows in one transaction, replacing rows with the same id. */
    @Override
    public final Object setCourseProgresses(List<CourseProgress> progresses, Continuation<? super Unit> continuation) {
        // CourseWriteAction, built with this DAO, the list and 0, does the writing; the raw List
        // cast only bridges the generic type.
        CourseWriteAction write = new CourseWriteAction(this, (List) progresses, 0);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            write.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object setCourseStateAndConversationStateAndGrammarStateAndVocabularyStateAndListeningAndProgress(
            LessonState currentState, LessonState conversationState, LessonState grammarState, LessonState vocabState,
            LessonState listeningSpeakingState, float progress, int challengePoint, int star, int courseId,
            Continuation<? super Unit> continuation) {
        // All five states, the progress, the challenge points, the stars and the course id are
        // captured first and applied by one CourseStateUpdate2 inside one write transaction.
        CourseStateUpdate2 update = new CourseStateUpdate2(this, currentState, conversationState, grammarState, vocabState,
                listeningSpeakingState, progress, challengePoint, star, courseId);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** The downloaded file of a course: its path, downloaded, no update required. */
    @Override
    public final Object setEpisodeDownloaded(int id, String path, Continuation<? super Unit> continuation) {
        // Same update class as markDownloadDeleted, fixed to mode 0 and downloaded true; ReviewDao
        // passes mode 1 and the same flag.
        FilePathDownloadUpdate update = new FilePathDownloadUpdate(id, path, 0, true);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object markDownloadDeleted(int id, String path, int mode, boolean downloaded, Continuation<? super Unit> continuation) {
        // The caller picks mode and flag; e.g. mode 0 with true does exactly what
        // setEpisodeDownloaded does for that id and path.
        FilePathDownloadUpdate update = new FilePathDownloadUpdate(id, path, mode, downloaded);
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            update.invoke(connection);
            return Unit.INSTANCE;
        }, continuation);
    }
}
