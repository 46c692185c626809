/*
 * Drives the reminder editor's save path, WorkerCoroutine kind 18, against a real Room database
 * and a scheduler that records ids. save() builds a fresh ReminderViewModel each time, sets the
 * reminder, invokes the kind and returns the messages it reported. stored() reads every stored
 * reminder back. The test saves twice, first without a day and then with Monday.
 */
package app.work

import android.content.Context
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.course.ChainType
import app.course.Reminder
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reminder.ReminderMessage
import reminder.ReminderViewModel

/** The reminder editor's save (WorkerCoroutine kind 18): a course reminder needs a day; a new one is stored and scheduled. */
@RunWith(RobolectricTestRunner::class)
class ReminderSaveTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    /**
     * Ids passed to schedule, in call order; cancel is ignored.
     */
    private val scheduled = ArrayList<Long>()
    private val scheduler = object : ReminderViewModel.Scheduler {
        override fun schedule(reminder: Reminder) { scheduled.add(reminder.id) }
        override fun cancel(reminderId: Long) {}
    }

    @After
    fun close() = db.close()

    /**
     * A new view model per call means messages and state from one save never carry into the next.
     */
    private fun save(reminder: Reminder): List<ReminderMessage> = runBlocking {
        val viewModel = ReminderViewModel(scheduler, db.historyDao())
        viewModel.uiState.reminder.value = reminder
        val messages = ArrayList<ReminderMessage>()
        WorkerCoroutine(viewModel, { message: ReminderMessage -> messages.add(message) }, 18).invoke(null)
        messages
    }

    private fun stored(): List<Reminder> = runBlocking {
        // A read-only suspending query run outside a transaction, returning all reminders at once.
        performSuspending(db, true, false) { db.historyDao().getAllImmediate(it) }
    }

    @Test
    fun courseReminderNeedsADayThenIsStoredAndScheduled() {
        // With no day chosen the only message asks for a day, and nothing is stored.
        assertEquals(listOf(ReminderMessage.SELECT_AT_LEAST_ONE_DAY), save(Reminder(id = -1, type = ChainType.COURSE, hour = 9)))
        assertEquals(0, stored().size)

        // Id -1 marks a new reminder; with Monday set the save reports SAVED.
        assertEquals(listOf(ReminderMessage.SAVED), save(Reminder(id = -1, type = ChainType.COURSE, hour = 9, monday = true)))
        val reminder = stored().single()
        assertEquals(true, reminder.monday)
        // The scheduled id is the stored row's id, not the -1 the reminder was saved with.
        assertEquals(listOf(reminder.id), scheduled)
    }
}
