/*
 * Converts DownloadStatus to and from its stored text and updates a task's status. stateToString
 * and stringToState are inverses over the eight constants, e.g. RUNNING becomes "RUNNING" and
 * back. updateState writes through AdmTaskStatusUpdate in a write transaction.
 */
package app.data;

import app.content3.AppDatabase;
import app.course.DownloadStatus;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WorkStateDao {
    public final AppDatabase database;
    public final EntityInsertionAdapters taskQuery;
    public final EntityWriteAdapter taskWriter;

    public WorkStateDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.taskQuery = new EntityInsertionAdapters(this, 0);
        this.taskWriter = new EntityWriteAdapter(this, 0);
    }

    public static String stateToString(DownloadStatus downloadStatus) {
        // A null status throws NullPointerException from the switch itself; the default branch is
        // reached only by a constant without a case here.
        switch (downloadStatus) {
            case UNDEFINED:
                return "UNDEFINED";
            case PENDING:
                return "PENDING";
            case QUEUED:
                return "QUEUED";
            case RUNNING:
                return "RUNNING";
            case PAUSED:
                return "PAUSED";
            case COMPLETED:
                return "COMPLETED";
            case FAILED:
                return "FAILED";
            case CANCELED:
                return "CANCELED";
            default:
                throw new errors.NoWhenBranchException();
        }
    }

    /**
     * Exact, case-sensitive match: "running" is not accepted and throws IllegalArgumentException
     * naming the value; a null value throws NullPointerException from equals.
     */
    public static DownloadStatus stringToState(String value) {
        if (value.equals("RUNNING")) {
            return DownloadStatus.RUNNING;
        }
        if (value.equals("PAUSED")) {
            return DownloadStatus.PAUSED;
        }
        if (value.equals("QUEUED")) {
            return DownloadStatus.QUEUED;
        }
        if (value.equals("PENDING")) {
            return DownloadStatus.PENDING;
        }
        if (value.equals("CANCELED")) {
            return DownloadStatus.CANCELED;
        }
        if (value.equals("COMPLETED")) {
            return DownloadStatus.COMPLETED;
        }
        if (value.equals("UNDEFINED")) {
            return DownloadStatus.UNDEFINED;
        }
        // FAILED is tested last, by negation, so any text matching none of the eight names ends in
        // the exception.
        if (!value.equals("FAILED")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
        return DownloadStatus.FAILED;
    }

    public final Object updateState(String id, DownloadStatus downloadStatus, String value, Continuation continuationImpl) {
        // AdmTaskStatusUpdate takes status, value and id, in a different order from this method's
        // parameters.
        Object objAwaitTransactionResult = DBUtil.performSuspending(this.database, false, true, new AdmTaskStatusUpdate(downloadStatus, value, id), continuationImpl);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended transaction returns COROUTINE_SUSPENDED unchanged; any finished result is
        // replaced by Unit, so callers never see the block's own value.
        if (objAwaitTransactionResult != coroutineSingletons) {
            return unit;
        }
        return objAwaitTransactionResult;
    }
}
