/*
 * Runs one of many small actions picked by kind against payload, casting payload to whatever type
 * that branch needs. Most branches return a value, make one call or set one field. Three do more:
 * branch 0 drains observer queues under a lock, branch 1 builds a SQLite open helper from a
 * config, and branch 19 and the fallback do work-scheduling database changes inside transactions.
 * Any kind outside 0 to 19 falls to the last branch, which treats payload as a WorkManagerImpl.
 */
package work.tasks

import actions.ActionHelper
import app.actions2.Repository
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.work.impl.WorkDatabase_Impl
import app.datastore.serializers.SentenceAnswer
import app.course.CourseItem
import app.sync2.DashboardItem
import effects.AnimationHost
import effects.AnimationParams
import app.coroutine5.Controller
import effects.ControllerDefaults
import effects.DrawerAnimationAction
import effects.TapTarget
import effects.ViewState
import enhancement.EnhancementViewModel
import flows.StateSource
import holders.ReferenceHolder
import java.io.File
import layout.ScrollHost
import app.fetch.NavActionHandler
import nodes.NodeLocals
import presets.ProfileStore
import purchases.PurchaseFetchBlock
import requests.RequestFactory
import requests.RequestSource
import routes.NavRequest
import routes.ServiceHolder
import scheduling.JobHelper
import scheduling.JobNotifier
import app.screens.DashboardViewModel
import sqlite.FrameworkOpenHelper
import sqlite.OpenHelperConfig
import androidx.work.impl.WorkContinuationImpl
import workimpl.WorkCleanup
import androidx.work.impl.WorkManagerImpl
import androidx.room.SharedSQLiteStatement
import workutils.WorkEnqueuer
import workutils.WorkLog

/**
 * kind picks the branch in invoke and payload is cast there, so a mismatched pair fails with
 * ClassCastException only when invoked, not at construction.
 */
class WorkTaskFunction(
    val payload: Any?,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val taskQueue = payload as TaskQueue
                // The outer loop repeats while the queue still reports pending work, so entries
                // added during a pass are drained by a later pass.
                do {
                    synchronized(taskQueue.lock) {
                        // The lock is reentrant, so running is what stops a callback that
                        // re-enters here on the same thread from starting a nested pass.
                        if (!taskQueue.running) {
                            taskQueue.running = true
                            try {
                                val q = taskQueue.queue
                                val content = q.content
                                val size = q.size
                                for (i in 0 until size) {
                                    val entry = content[i] as QueueEntry
                                    val observerSet = entry.observers
                                    val cb = entry.callback
                                    val elements = observerSet.elements
                                    val metadata = observerSet.metadata
                                    // Each metadata Long packs eight one-byte slot markers, and
                                    // groups 0 through size-2 are scanned; with a metadata size of
                                    // 3, groups 0 and 1 are walked.
                                    val lastIndex = metadata.size - 2
                                    // Walk the metadata groups and call back for every occupied slot
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // The masked value equals 0x8080808080808080 only when
                                            // every byte has its high bit set and its lowest bit
                                            // clear, and such a group holds no slot this loop
                                            // would call back for, so it is skipped.
                                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // The ushr 31 term is 1 only when group equals
                                                // lastIndex. With lastIndex 1, group 0 gives 8 slots
                                                // and group 1 gives 7.
                                                val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    // A marker byte below 128 has its high bit clear,
                                                    // and only those slots are treated as occupied.
                                                    if ((word and 0xffL) < 128L) {
                                                        // Element index is group times eight plus slot, so
                                                        // group 2, slot 3 reads elements[19].
                                                        cb.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last group has fewer than eight slots, so
                                                // this ends the walk after it.
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            // Ends the walk when the last group was skipped by the
                                            // mask test.
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after the callbacks means a drained set is not
                                    // called back again on the next pass.
                                    observerSet.clear()
                                }
                            } finally {
                                // Resetting in finally keeps a throwing callback from leaving the
                                // queue marked as running.
                                taskQueue.running = false
                            }
                        }
                    }
                } while (taskQueue.hasPending())
            }
            1 -> {
                val config = payload as OpenHelperConfig
                val name = config.name
                val helper: SQLiteOpenHelper
                // The database goes into noBackupFilesDir by absolute path only when a name exists
                // and the flag is set. Otherwise the name, possibly null, is passed as-is.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    helper = FrameworkOpenHelper(
                        config.context,
                        file.absolutePath,
                        ReferenceHolder(28),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = FrameworkOpenHelper(
                        config.context,
                        config.name,
                        ReferenceHolder(28),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // The write-ahead logging setting is applied after construction, for both paths.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            2 -> {
                return payload as CourseItem
            }
            3 -> {
                return payload as SentenceAnswer?
            }
            4 -> {
                val vm = payload as DashboardViewModel
                vm.onItemSelected(DashboardItem.DEFAULT)
            }
            5 -> {
                (payload as ProfileStore).handler.trigger()
            }
            6 -> {
                (payload as EnhancementViewModel).action.perform()
            }
            7 -> {
                return payload
            }
            8 -> {
                (payload as NavActionHandler).invoke("term_detail")
            }
            9 -> {
                // Returns true only while the first visible index is 0.
                return (payload as ScrollHost).state.position.index() == 0
            }
            10 -> {
                return (payload as ArrayList<*>).size
            }
            11 -> {
                (payload as PurchaseFetchBlock).fetch()
            }
            12 -> {
                return ActionHelper.wrap((payload as StateSource).read())
            }
            13 -> {
                val repo = payload as Repository
                val holder = repo.tracker
                // The value is read through Number so any numeric state type converts to Long. A
                // missing tracker gives 0.
                repo.totalDuration = if (holder != null) (holder.durationState.value as Number).toLong() else 0L
            }
            14 -> {
                (payload as TapTarget).onAction?.invoke()
                // Returns true even when onAction is null and nothing runs.
                return true
            }
            15 -> {
                val controller = payload as Controller
                val qm = controller.contentSize
                // Returns an offset only when content exceeds the viewport. Content 500, viewport
                // 300 and padding offset 20 give 520f. Otherwise the result is null.
                if (qm.intValue() > controller.viewportSize.intValue()) {
                    controller.viewState.value as ViewState
                    val count = qm.intValue()
                    return (controller.paddingOffset() + count).toFloat()
                }
                return null
            }
            16 -> {
                val vmAction = payload as DrawerAnimationAction
                // The host is rebuilt from the current params, or set to null when none are found,
                // so it always matches animationParams.
                val params = NodeLocals.currentValueOf(vmAction, ControllerDefaults.LocalConfig) as AnimationParams?
                vmAction.animationParams = params
                vmAction.animationHost = if (params != null) AnimationHost(
                    params.context,
                    params.density,
                    params.glowColor,
                    params.drawPadding
                ) else null
            }
            17 -> {
                return RequestFactory.create((payload as RequestSource).requestData()) as NavRequest?
            }
            18 -> {
                return (payload as ServiceHolder).service
            }
            19 -> {
                val op = payload as WorkContinuationImpl
                val env = op.environment
                val visited = HashSet<String>()
                visited.addAll(op.ids)
                // A chain has a cycle when one of its own ids is also among its prerequisites.
                val prerequisites = WorkContinuationImpl.prerequisitesFor(op)
                // A chain has cycles when one of its own ids is also among its prerequisites
                var hasCycles = false
                for (id in visited) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(op.ids)
                }
                if (hasCycles) {
                    // Throws before any database work, so a cyclic chain leaves nothing enqueued.
                    throw IllegalStateException("WorkContinuation has cycles ($op)")
                }
                val db = env.database
                val configuration = env.configuration
                var needsCleanup: Boolean
                // Enqueueing and processing share one transaction. If either throws,
                // setTransactionSuccessful is skipped and endTransaction rolls both back.
                db.beginTransaction()
                try {
                    WorkEnqueuer.enqueue(db, configuration, op)
                    needsCleanup = WorkLog.processContinuation(op)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                // Cleanup runs only after the transaction has closed, and only when processing
                // asked for it.
                if (needsCleanup) {
                    WorkCleanup.cleanup(configuration, env.database, env.schedulers)
                }
            }
            else -> {
                val env = payload as WorkManagerImpl
                val db = env.database
                val androidApi = Build.VERSION.SDK_INT
                val context = env.context
                // On API 34 and above, jobs from the wrapped scheduler are all cancelled before
                // the platform scheduler's pending jobs are cancelled one by one.
                if (androidApi >= 34) {
                    JobHelper.wrappedScheduler(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobInfos = JobNotifier.pendingJobs(context, jobScheduler)
                // A null or empty pending list skips cancellation.
                if (jobInfos != null && jobInfos.isNotEmpty()) {
                    for (info in jobInfos) {
                        JobNotifier.cancelJob(
                            jobScheduler,
                            (info as JobInfo).id
                        )
                    }
                }
                val specStore = db.C()
                val database = specStore.database as WorkDatabase_Impl
                // This check runs before the statement is acquired, so nothing is held if it
                // fails.
                database.assertNotSuspendingTransaction()
                val statement = specStore.resetScheduledStatement as SharedSQLiteStatement
                // release sits in the outer finally, so the statement is returned even when the
                // transaction or execute throws.
                val compiled = statement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        compiled.execute()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(compiled)
                }
                // Cleanup runs after scheduled state has been reset and committed.
                WorkCleanup.cleanup(env.configuration, db, env.schedulers)
            }
        }
        // Branches that set state or make calls without returning yield Unit.
        return Unit
    }
}
