package com.melritia.shiva.alarm

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.di.DatabaseModule
import app.storage.DataStores
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.freshProcess
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The manifest's receivers as a device drives them: boot schedules the reminder alarms. */
@RunWith(RobolectricTestRunner::class)
class ReminderReceiversTest {
    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private fun start(): DatabaseModule {
        freshProcess()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.melritia.shiva.androidx-startup")
        // The settings DataStore outlives a test in this JVM while the files (database included) do not: a new install's flag.
        runBlocking { DataStores.primaryStore(app).updateData { it.copy(primaryAlarmSet = false) } }
        return EntryPointAccessors.fromApplication(app, DatabaseModule::class.java)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("no $what")
    }

    @Test
    fun bootBroadcastSchedulesTheReminderAlarms() {
        start()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor("alarms") { alarms.size == 2 }
        assertEquals(AlarmManager.INTERVAL_DAY, alarms[0].interval)
    }
}
