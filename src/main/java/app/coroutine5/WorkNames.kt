// The WorkManager members the state-machine lambda's kind 14 (WorkerWrapper's runWorker block) uses under R8's names;
// private fields by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.coroutine5

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.work.privateFieldValue
import java.util.concurrent.Executor

internal val WorkerWrapper.a_5: WorkSpec get() = workSpec
internal val WorkerWrapper.b: Context get() = privateFieldValue(WorkerWrapper::class.java, "appContext")
internal val WorkerWrapper.d: TaskExecutor get() = privateFieldValue(WorkerWrapper::class.java, "workTaskExecutor")
internal val TaskExecutor.d: Executor get() = mainThreadExecutor

/** The spec's expedited flag and worker class name. */
internal val WorkSpec.q: Boolean get() = expedited
internal val WorkSpec.c: String get() = workerClassName

/** ListenableWorker.startWork. */
internal fun ListenableWorker.c() = startWork()

/** Logger.debug. */
internal fun Logger.a(tag: String, message: String) = debug(tag, message)
