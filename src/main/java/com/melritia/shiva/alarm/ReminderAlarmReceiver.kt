package com.melritia.shiva.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import app.async.CoroutineUtils
import app.async.DispatcherHolder
import app.coroutine.MultiCaseSuspendLambda
import app.data.HistoryDao
import app.di.DatabaseModule
import kotlin.coroutines.CoroutineContext
import app.scheduling.IoContext
import app.settings.DatabaseEntryPoint
import app.settings.SettingsLoader
import app.ui.composables.AppUtils

/**
 * Receives scheduled reminder alarms.
 * While a partial WakeLock is held, it checks on the IO context whether the
 * reminder should run and, if so, runs the reminder task.
 */
class ReminderAlarmReceiver : BroadcastReceiver() {

    lateinit var reminderDao: HistoryDao
    private val lock = Any()
    @Volatile private var initialized = false

    private fun ensureInjected(context: Context, intent: Intent?) {
        if (initialized) return
        synchronized(lock) {
            if (initialized) return@synchronized
            val entryPoint = AppUtils.getHiltEntryPoint(context) as DatabaseEntryPoint
            reminderDao = (entryPoint as DatabaseModule).getHistoryDao()
            initialized = true
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        ensureInjected(context, intent)
        try {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SHIVA:REMINDER_ALARM")
            // The timeout frees the lock after 2 × 60 × 1000 = 120000 ms, even when an exception
            // skips the release below.
            wakeLock.acquire(2 * 60 * 1000L) // 2 minutes max

            // Reading the holder makes sure the dispatchers are initialized before the IO context is used.
            val defaultDispatcher: CoroutineContext.Element = DispatcherHolder.defaultDispatcher
            // Blocks the receiver thread until the check on the IO context returns. The task is
            // launched only on true, and the launch does not wait for the task to finish.
            if (CoroutineUtils.runBlockingWith(IoContext.instance) { SettingsLoader(context).needsSyncOrReminder() }) {
                CoroutineUtils.launchTask(MultiCaseSuspendLambda(intent, this, context, null, 9))
            }

            // Only reached when nothing above threw. Otherwise the timeout is what ends the wake
            // lock.
            wakeLock.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
