/*
 * Builds a one-chain database, grants one repair credit and runs ChainRepairTask on yesterday's
 * calendar day. It then checks that the chain ends on that day, its dates gained it, the credit
 * dropped to 0 and chainRepaired was set. reset() puts both stores back after the test because
 * they are not part of the database closed there.
 */
package app.chain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.course.LearningChain
import app.shiva.core.AnalyticsLogger
import app.shiva.core.addDaysToMidnight
import app.shiva.core.formatDate
import app.storage.DataStores
import app.storage.getAppSettings
import calendar.model.CalendarItemInfo
import calendar.model.ShowingCalendarItem
import calendar.state.ItemType
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chain repair fills the missed day after a chain and spends one repair credit. */
@RunWith(RobolectricTestRunner::class)
class ChainRepairTaskTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    init { FirebaseApp.initializeApp(context) }
    /**
     * Uses its own database name, kept apart from the "shiva" database the other tests build.
     */
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "chain-repair-test").build()
    private val repository = ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context)

    @After
    fun reset() = runBlocking {
        DataStores.getUserInfo(context).updateData { it.copy(chain_repair = 0) }
        getAppSettings(context).updateData { it.copy(chainRepaired = false) }
        db.close()
    }

    @Test
    fun theMissedDayJoinsTheChainBeforeIt() = runBlocking {
        // Yesterday at midnight, which is the day the repair fills.
        val missed = addDaysToMidnight(-1, System.currentTimeMillis())
        // The two days before missed, oldest first: for missed = day D, the list is [D-2, D-1] as
        // formatted dates.
        val before = (1..2).map { formatDate(addDaysToMidnight(-it, missed.timeInMillis)) }.reversed()
        // The chain runs from D-2 to D-1, so missed is the day directly after its end.
        db.challengeDao().insertLearningChain(LearningChain(1, addDaysToMidnight(-2, missed.timeInMillis).timeInMillis,
            addDaysToMidnight(-1, missed.timeInMillis).timeInMillis, before))
        DataStores.getUserInfo(context).updateData { it.copy(chain_repair = 1) }
        // A calendar entry for the missed day, its time taken from missed.
        val day = ShowingCalendarItem(0, false, false, false, false, false, false, false,
            CalendarItemInfo(ItemType.NORMAL, ItemType.NORMAL, ItemType.NORMAL, "", missed.timeInMillis))

        ChainRepairTask().repairChain(context, day, repository)

        // single() also checks that the repair extended the chain rather than adding a second one.
        val chain = repository.learningChainList.first().single()
        assertEquals(before + formatDate(missed), chain.chainDates)
        // end moves from D-1 to D.
        assertEquals(missed.timeInMillis, chain.end)
        assertEquals(0, DataStores.getUserInfo(context).data.first().chain_repair)
        assertTrue(getAppSettings(context).data.first().chainRepaired)
    }
}
