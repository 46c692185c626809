/*
 * Bundles the executors an app component needs. A main-thread Handler backs a kind-0 MainExecutor
 * that posts tasks to it. A SerialExecutor over the given service runs background work, and a
 * dispatcher is built from that same serial executor.
 */
package app.threading;

import app.work.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import sc.A_2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskExecutor {
    public final MainExecutor mainExecutor;
    public final Handler mainHandler;

    public final SerialExecutor serialExecutor;
    public final u_2 dispatcher;

    public TaskExecutor(final ExecutorService executorService) {
        // Bound to the main looper, so tasks posted through mainExecutor run on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new MainExecutor(this, 0);
        final SerialExecutor serialExecutor = new SerialExecutor(executorService, 0);
        this.serialExecutor = serialExecutor;
        this.dispatcher = A_2.n(serialExecutor);
    }

    /**
     * Runs background tasks on the serial executor, the same one the dispatcher was built from.
     */
    public final void execute(final Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
