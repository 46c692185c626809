/*
 * Runs ChainRepository against a freshly built database in two cases. Updating a chain started
 * today leaves the same single row with the same dates. Saving a second review of one course id
 * stores it under a new id that begins with that course id and a pipe.
 */
package app.chain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChainRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    /**
     * FirebaseApp is initialised inside let, so it happens before the repository is built.
     */
    private val repository = FirebaseApp.initializeApp(context).let { ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context) }

    @After
    fun close() = db.close()

    @Test
    fun updatingTodaysChainKeepsItWithOneDate() = runBlocking {
        repository.startChain()
        // single() fails unless startChain stored exactly one chain.
        val started = db.challengeDao().selectAll().first().single()
        repository.updateChain(started)
        val chain = db.challengeDao().selectAll().first().single()
        assertEquals(started.id, chain.id)
        assertEquals(started.chainDates, chain.chainDates)
    }

    @Test
    fun aSecondReviewOfTheSameCourseIsStoredAsACopy() = runBlocking {
        repository.saveReview(1_000L, "course-7", CourseItemType.COURSE, "Lesson")
        repository.saveReview(2_000L, "course-7", CourseItemType.COURSE, "Lesson")
        val ids = db.profileDao().selectCalendarItem().first().map { it.courseId }
        assertEquals(2, ids.size)
        assertEquals("course-7", ids[0])
        // Only the prefix of the copy's id is checked: the first id and a pipe. What follows is
        // not asserted.
        assertEquals(true, ids[1].startsWith("course-7|"))
    }
}
