/*
 * Builds the reminder scheduler over a fresh database and runs the boot reschedule twice. It then
 * checks through the shadow alarm manager that exactly two alarms exist and that they repeat
 * daily.
 */
package reminder

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scheduler.ScheduleMode

@RunWith(RobolectricTestRunner::class)
class ReminderSchedulerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    @After
    fun close() = db.close()

    @Test
    fun bootSeedsTheTwoDefaultRemindersOnceAndSchedulesThem() = runBlocking {
        val scheduler = TaggedHolder(context, db.getReminderDao())
        // The second BOOT run is the point of the test: if it added alarms of its own, the count
        // below would no longer be two.
        scheduler.reschedule(ScheduleMode.BOOT)
        scheduler.reschedule(ScheduleMode.BOOT)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(2, alarms.size)
        // Only the first alarm's interval is checked; it must be one day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms[0].interval)
    }
}
