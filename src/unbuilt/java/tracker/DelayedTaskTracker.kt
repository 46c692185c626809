/*
 * Posts one runnable per token to a handler, due ninety minutes later, and lets callers unpost it
 * before it runs. The token-to-runnable map is read and written only under the lock, while posting
 * and removal happen outside it.
 */
package tracker

import android.os.Handler
import app.ui.common2.TaskToken
import app.ui.util.TaskCallback
import scheduler.HandlerScheduler
import runnables.ExpiryRunnable
import java.util.concurrent.TimeUnit

class DelayedTaskTracker(private val handlerHolder: HandlerScheduler, private val callback: TaskCallback) {
    private val delayMillis = TimeUnit.MINUTES.toMillis(90L)
    private val lock = Any()
    private val pendingTasks = mutableMapOf<TaskToken, Runnable>()

    fun schedule(token: TaskToken){
        // runnable for this tracker and token
        val runnable = ExpiryRunnable(23, this, token)
        synchronized(lock) {
            pendingTasks[token] = runnable
        }
        // فعالسازی تایمر بسته به زمان محدود شده
        (handlerHolder.handler as Handler).postDelayed(
            runnable,
            delayMillis
        )
    }

    fun cancel(token: TaskToken){
        val runnable = synchronized(lock) {
            pendingTasks.remove(token)
        }
        // A token that was never scheduled, or was already cancelled, gives null, so nothing is
        // removed from the handler.
        runnable?.let { (handlerHolder.handler as Handler).removeCallbacks(it) }
    }
}
