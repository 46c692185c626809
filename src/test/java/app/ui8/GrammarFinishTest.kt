/*
 * Builds the course stack by hand on one Room database and one scope: download queue, course list,
 * progress manager with the chain repository, and the course view model. It seeds two grammar
 * progress rows and a learning chain ending yesterday. It then sets the view model's state and
 * runs GrammarJobLauncher kind 2 through GrammarViewModel. Afterwards it reads the progress rows
 * and the chain back from the DAOs.
 */
package app.ui8

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.chain.ChainRepository
import app.content2.CourseProgressManager
import app.content2.CourseUiState
import app.content2.CourseViewModel
import app.content2.CourseViewModel2
import app.content3.DatabaseFactory
import app.content4.CourseContentLoader
import app.course.CourseProgress
import app.course.LearningChain
import app.course.LessonState
import app.course.SectionKind
import app.data.MedalCourseDao
import app.shiva.core.AnalyticsLogger
import app.shiva.core.addDaysToMidnight
import app.shiva.core.formatDate
import app.shiva.core.PlaybackController
import app.storage.EncryptedPreferences
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.content.ModelContent
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Grammar lesson: GrammarJobLauncher 2 finishes the grammar lesson being read, the first one not finished, and the
 *  learning chain that reached yesterday takes today. */
@RunWith(RobolectricTestRunner::class)
class GrammarFinishTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A named database built through DatabaseFactory; each test's instance is closed in the After
     * hook.
     */
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "grammar-test").build()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun close() {
        // Cancelling first stops work started in the scope before the database it uses is closed.
        scope.cancel()
        db.close()
    }

    @Test
    fun finishingWritesTheOpenLessonFinishedAndGrowsTheChain(): Unit = runBlocking(Dispatchers.IO) {
        FirebaseApp.initializeApp(context)
        // Installed before EncryptedPreferences is built below.
        AndroidKeyStoreStandIn.install()
        val dao = db.courseDataSource() as MedalCourseDao
        val done = CourseProgress(progressId = 80, courseId = 7, section = SectionKind.GRAMMAR, currentState = LessonState.FINISHED)
        // Both rows belong to course 7's grammar section: 80 is finished and 81 is open, so 81 is
        // the first lesson not finished.
        val open = CourseProgress(progressId = 81, courseId = 7, section = SectionKind.GRAMMAR, currentState = LessonState.IN_PROGRESS)
        dao.setCourseProgresses(listOf(done, open))
        // Yesterday's midnight, used both as the chain's time fields and as its one formatted
        // date.
        val yesterday = addDaysToMidnight(-1, System.currentTimeMillis())
        // A chain whose last date is yesterday; finishing a lesson today should append today's
        // date.
        db.challengeDao().insertLearningChain(LearningChain(1, yesterday.timeInMillis, yesterday.timeInMillis, listOf(formatDate(yesterday))))
        val queue = DownloadQueue(context, db.workStateDao(), dao, db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        val courseList = CourseViewModel2(context, dao, scope, AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)), EncryptedPreferences(context))
        val manager = CourseProgressManager(context, courseList, dao, ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context))
        val courseViewModel = CourseViewModel(scope, scope, CourseContentLoader(dao, context), PlaybackController(), manager, AnalyticsLogger())
        // The state is set directly, with the grammar details in the same order as the rows,
        // finished first.
        courseViewModel.uiState.value = CourseUiState(courseId = 7,
            courseContent = ModelContent(grammar = listOf(CourseDetail(progress = done), CourseDetail(progress = open))))

        // The assertions read the effects right after invoke() returns, so the launcher's writes
        // must be done by then.
        GrammarJobLauncher(GrammarViewModel(courseViewModel, context), 2).invoke()

        // first() takes the progress list current now; row 81 must have become finished.
        assertEquals(LessonState.FINISHED, dao.getProgressList().first().single { it.progressId == 81 }.currentState)
        // The single chain row now holds yesterday's date followed by today's.
        assertEquals(listOf(formatDate(yesterday), formatDate(Calendar.getInstance())), db.challengeDao().selectAll().first().single().chainDates)
    }
}
