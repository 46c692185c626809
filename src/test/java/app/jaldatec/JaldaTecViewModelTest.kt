package app.jaldatec

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chain.CalendarViewModel
import app.chain.ChainRepository
import app.content3.DatabaseFactory
import app.shiva.core.AnalyticsLogger
import com.google.firebase.FirebaseApp
import com.melritia.shiva.R
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chain popup: a chain started today is day 1 of the only chain, which shows the 7-day milestone message. */
@RunWith(RobolectricTestRunner::class)
class JaldaTecViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // A database of its own: other test classes in the same run keep chains in "shiva".
    private val db = context.deleteDatabase("jaldatec").let { DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "jaldatec").build() }

    @After
    fun close() = db.close()

    @Test
    fun aChainStartedTodayShowsTheFirstMilestone() = runBlocking {
        FirebaseApp.initializeApp(context)
        ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context).startChain()
        val vm = JaldaTecViewModel(CalendarViewModel(db.profileDao(), db.challengeDao()))
        val until = System.currentTimeMillis() + 5_000
        // The day count arrives after the chains (it starts at 0), so a first message may be the day-0 one: wait for the settled one.
        val expected = ComposeLambdaAction(R.string.tap_to_win_chain7)
        while ((vm.stats.value.message != expected || vm.stats.value.lastChainPreview.isEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(expected, vm.stats.value.message)
        assertEquals(1, vm.stats.value.lastChainPreview.size)
    }
}
