/*
 * Sends the boot broadcast through the application, as the system would, and inspects
 * Robolectric's AlarmManager and NotificationManager shadows for the results. start() resets the
 * process and the primaryAlarmSet flag, then returns the Hilt entry point that the second test
 * uses to seed a course and a Leitner card. The test itself then fires the alarms' PendingIntents
 * and reads the notifications they post.
 */
package com.melritia.shiva.alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.content2.runDbTransaction
import app.content2.setCourseChaptersLambda
import app.course.ChainLevel
import app.course.Course
import app.course.Leitner
import app.course.LessonState
import app.course.ProfileType
import app.data.MedalCourseDao
import app.di.DatabaseModule
import app.storage.DataStores
import com.melritia.shiva.R
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The manifest's receivers as a device drives them: boot schedules the reminder alarms, and each alarm posts its reminder. */
@RunWith(RobolectricTestRunner::class)
class ReminderReceiversTest {
    private val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
    /**
     * A getter, so each read asks the shadow for the alarms scheduled so far, which waitFor needs
     * while it polls.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private fun start(): DatabaseModule {
        startLikeADevice()
        // The settings DataStore outlives a test in this JVM while the files (database included) do not: a new install's flag.
        runBlocking { DataStores.primaryStore(app).updateData { it.copy(primaryAlarmSet = false) } }
        // The entry point gives access to the DAO and the sync repository that the second test
        // seeds.
        return EntryPointAccessors.fromApplication(app, DatabaseModule::class.java)
    }

    @Test
    fun bootBroadcastSchedulesTheReminderAlarms() {
        start()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The count is polled rather than read once, since the receiver's work may finish later;
        // two alarms are expected, and the first repeats daily.
        waitFor("alarms") { alarms.size == 2 }
        assertEquals(AlarmManager.INTERVAL_DAY, alarms[0].interval)
    }

    @Test
    fun theAlarmsPostTheCourseAndLeitnerReminders() {
        val graph = start()
        // The cast reaches MedalCourseDao's database for a direct transaction.
        val dao = graph.getCourseDataSource() as MedalCourseDao
        runBlocking(Dispatchers.IO) {
            // One in-progress course titled Travel, whose title the course reminder must show;
            // Dispatchers.IO keeps the database work off the main thread.
            dao.database.runDbTransaction<Unit>(setCourseChaptersLambda(listOf(Course(courseId = 7, title = "Travel", position = 1, courseState = LessonState.IN_PROGRESS))))
            // One Leitner card with the word apple in the first box, which the Leitner reminder's
            // title must name.
            graph.provideSyncRepository().leitnerSyncManager.setLeitners(listOf(Leitner(1, "apple", "t", box = ChainLevel.FIRST, group = ProfileType.USER, created_at = 1)))
        }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor("alarms") { alarms.size == 2 }
        // What AlarmManager does at 11:00: sends each reminder's PendingIntent (COURSE_REMINDER, REMINDER_ID 1 and 2).
        alarms.forEach { it.operation!!.send() }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("notifications") { posted.allNotifications.size == 2 }
        // Each notification becomes "title: text", so a single list holds both reminders for the
        // checks below.
        val shown = posted.allNotifications.map { "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" }
        assertTrue(shown.toString(), "${app.getString(R.string.its_time_to_learn)}: Travel" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith(app.getString(R.string.leitner_reminder_notification_title, "apple")) })
    }
}
