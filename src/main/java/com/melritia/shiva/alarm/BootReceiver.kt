/*
 * On a boot-completed broadcast, fetches a TaggedHolder from the Hilt entry point once, then
 * launches a SuspendTask of kind 10 that holds this receiver. Exceptions from that launch are
 * printed, not rethrown.
 */
package com.melritia.shiva.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.async.CoroutineUtils
import app.jaldatec.SuspendTask
import app.di.DatabaseModule
import app.settings.ComponentHolder
import app.ui.composables.AppUtils
import reminder.TaggedHolder

class BootReceiver : BroadcastReceiver() {

    private val lock = Any()

    lateinit var scheduler: TaggedHolder

    /** SuspendTask kind 10's name for the scheduler. */
    val reminderAlarm: TaggedHolder get() = scheduler

    @Volatile
    private var initialized = false

    // Resolves the injected dependency once, on the first broadcast.
    private fun ensureInjected(context: Context, intent: Intent?): Unit {
        if (initialized) {
            return
        }

        synchronized(lock) {
            // Checked again under the lock, so two concurrent first broadcasts cannot both resolve
            // the scheduler.
            if (initialized) {
                return@synchronized
            }
            // The entry point must be both a ComponentHolder and a DatabaseModule. A failed cast
            // throws out of onReceive, because this runs before its try.
            scheduler = ((AppUtils.getHiltEntryPoint(context) as ComponentHolder) as DatabaseModule).getTaggedHolder()
            initialized = true
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        ensureInjected(context, intent)
        try {
            if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
                CoroutineUtils.launchTask(SuspendTask(this, null, 10))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
