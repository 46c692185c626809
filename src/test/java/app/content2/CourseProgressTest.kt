/*
 * Builds a course progress manager on a Room database, a download queue and a course list view
 * model. It then checks four cases: unlocking the next course by position within a group, scoring
 * stars when a course finishes, a right challenge answer advancing the conversation section, and
 * the next step chosen once a section's lessons are done. Each test writes its courses and
 * progress rows straight through the DAO before the manager is built. It then waits on courseList
 * for the seeded rows before acting, and reads results back from the DAO. The shared scope and the
 * database are closed after every test.
 */
package app.content2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.audio.GeneralSfxManager
import app.challenge.ChoiceChallenge
import app.challenge.ui.ChallengeViewModel
import app.chain.ChainRepository
import app.content3.DatabaseFactory
import app.content4.CourseContentLoader
import app.course.Course
import app.course.CourseProgress
import app.course.LessonState
import app.course.SectionKind
import app.data.MedalCourseDao
import app.shiva.core.AnalyticsLogger
import app.shiva.core.PlaybackController
import app.storage.EncryptedPreferences
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.model.content.Challenge
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.lesson.ContentType
import app.lesson.state.CourseSectionClick
import app.lesson.state.NavigationType
import course.CourseSection
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course manager as ProviderSwitch 14/73/71 build it; a right answer of a challenge finishes the conversation. */
@RunWith(RobolectricTestRunner::class)
class CourseProgressTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is a new database for each test instance, opened by file name and closed in teardown.
     */
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    /**
     * SupervisorJob keeps one failed child from cancelling the rest. Cancelling in teardown stops
     * the collectors the tests launch here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    /**
     * Firebase is initialized and the keystore helper installed before EncryptedPreferences and
     * the loggers below are constructed. The same DAO instance is passed to the queue, the course
     * list and the manager.
     */
    private fun manager(dao: MedalCourseDao): CourseProgressManager {
        FirebaseApp.initializeApp(context)
        AndroidKeyStoreStandIn.install()
        val queue = DownloadQueue(context, db.workStateDao(), dao, db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        val courseList = CourseViewModel2(context, dao, scope, AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)), EncryptedPreferences(context))
        return CourseProgressManager(context, courseList, dao, ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context))
    }

    @Test
    fun finishingACourseOpensOnlyTheNextOfItsGroup(): Unit = runBlocking(Dispatchers.IO) {
        val dao = db.courseDataSource() as MedalCourseDao
        dao.database.runDbTransaction(setCourseChaptersLambda(listOf(
            Course(courseId = 7, group = "g", position = 1, courseState = LessonState.FINISHED),
            Course(courseId = 8, group = "g", position = 3), Course(courseId = 9, group = "g", position = 2),
            Course(courseId = 10, group = "h", position = 2))))
        val manager = manager(dao)
        // This collector keeps courseList running in the shared scope while the test waits on it.
        scope.launch { manager.courseList.collect {} }
        // Waits up to five seconds until all four seeded courses are in the list, then picks
        // course 7 out of it.
        val courses = withTimeout(5_000) { manager.courseList.first { it.size == 4 } }
        manager.unlockNextCourse(courses.single { it.courseId == 7 })
        // States are read back from the DAO, not the manager, so the check is on what was actually
        // written.
        val states = dao.courseFlow().first().associate { it.courseId to it.courseState }
        assertEquals(mapOf(7 to LessonState.FINISHED, 8 to LessonState.LOCKED, 9 to LessonState.IN_PROGRESS, 10 to LessonState.LOCKED), states)
    }

    @Test
    fun aFinishedCourseGetsItsStarsAndOpensTheNext(): Unit = runBlocking(Dispatchers.IO) {
        val dao = db.courseDataSource() as MedalCourseDao
        dao.database.runDbTransaction(setCourseChaptersLambda(listOf(
            Course(courseId = 7, group = "g", position = 1, courseState = LessonState.IN_PROGRESS), Course(courseId = 8, group = "g", position = 2))))
        // 9 of 10 challenge points answered right: 90 %, three stars.
        dao.setCourseProgresses(listOf(
            CourseProgress(progressId = 74, courseId = 7, contentType = ContentType.CHALLENGE, currentState = LessonState.FINISHED, childProgress = 9),
            CourseProgress(progressId = 75, courseId = 7, contentType = ContentType.CHALLENGE, currentState = LessonState.FINISHED, childProgress = 1, incorrectAnswer = "x")))
        // The manager is built only after both the courses and the two challenge progress rows are
        // stored.
        val manager = manager(dao)
        scope.launch { manager.courseList.collect {} }
        val course = withTimeout(5_000) { manager.courseList.first { it.size == 2 } }.single { it.courseId == 7 }
        // Finishing course 7 writes its star count and FINISHED state, and opens course 8 of the
        // same group. All three results are read back from the DAO below.
        manager.listenFinish(course to 7)
        val courses = dao.courseFlow().first().associateBy { it.courseId }
        assertEquals(3, courses.getValue(7).starNumber)
        assertEquals(LessonState.FINISHED, courses.getValue(7).courseState)
        assertEquals(LessonState.IN_PROGRESS, courses.getValue(8).courseState)
    }

    @Test
    fun aRightAnswerFinishesTheConversationAndOpensTheVocabulary() {
        val dao = db.courseDataSource() as MedalCourseDao
        // This is the only progress row in this test. The challenge below is tied to it, and it is
        // the row expected to end up FINISHED.
        val progress = CourseProgress(progressId = 70, courseId = 7, section = SectionKind.CONVERSATION, currentState = LessonState.IN_PROGRESS)
        runBlocking(Dispatchers.IO) {
            dao.database.runDbTransaction(setCourseChaptersLambda(listOf(
                Course(courseId = 7, group = "g", position = 1, courseState = LessonState.IN_PROGRESS),
                Course(courseId = 8, group = "g", position = 2))))
            dao.setCourseProgresses(listOf(progress))
        }
        val manager = manager(dao)
        // The same scope is passed for both scope parameters. setCourseId runs inside it, so the
        // course loads off the test thread.
        val courseViewModel = CourseViewModel(scope, scope, CourseContentLoader(dao, context), PlaybackController(), manager, AnalyticsLogger())
        scope.launch { courseViewModel.setCourseId(7) }
        // Blocks until course 7 appears in the manager's list, so the answer is handled against
        // loaded course state.
        runBlocking { withTimeout(5_000) { manager.courseList.first { list -> list.any { it.courseId == 7 } } } }

        // The correct answer is Dog while the option chosen is dog. For the test to pass, the
        // answer must match without regard to case.
        val challenge = Challenge(answers = listOf("cat", "dog"), correct_answer = "Dog", id = 1)
        val choice = ChoiceChallenge(challenge, progress, ChallengeViewModel(courseViewModel, GeneralSfxManager(context, scope), context), false)
        choice.selectAnswer(choice.options.first { it.text == "dog" })
        // start is called after the answer is chosen. The resulting writes land asynchronously,
        // which is why the loop below polls.
        choice.start()

        var course = Course()
        val deadline = System.currentTimeMillis() + 10_000
        // The conversation's end and the next section's opening are separate writes: wait for both.
        while ((course.conversationState != LessonState.FINISHED || course.vocabularyState != LessonState.IN_PROGRESS) &&
            System.currentTimeMillis() < deadline) {
            // Each pass drains the main looper, so work posted to the main thread can run under
            // Robolectric, then re-reads course 7's row.
            shadowOf(Looper.getMainLooper()).idle()
            course = runBlocking(Dispatchers.IO) { dao.courseFlow().first() }.single { it.courseId == 7 }
            Thread.sleep(25)
        }
        assertEquals(LessonState.FINISHED, course.conversationState)
        assertEquals(LessonState.IN_PROGRESS, course.vocabularyState)
        // The one progress row, 70, must also be stored as FINISHED.
        assertEquals(LessonState.FINISHED, runBlocking(Dispatchers.IO) { dao.getProgressList().first() }.single().currentState)
    }

    @Test
    fun aSectionWhoseLessonsAreDoneLeadsToItsChallenges() {
        val dao = db.courseDataSource() as MedalCourseDao
        runBlocking(Dispatchers.IO) {
            dao.database.runDbTransaction(setCourseChaptersLambda(listOf(Course(courseId = 7, group = "g", position = 1, courseState = LessonState.IN_PROGRESS))))
            // Conversation has a finished lesson row and a challenge row that has not been played.
            // Word has only one lesson row that has not been played.
            dao.setCourseProgresses(listOf(
                CourseProgress(progressId = 71, courseId = 7, section = SectionKind.CONVERSATION, currentState = LessonState.FINISHED),
                CourseProgress(progressId = 72, courseId = 7, section = SectionKind.CONVERSATION, contentType = ContentType.CHALLENGE),
                CourseProgress(progressId = 73, courseId = 7, section = SectionKind.WORD)))
        }
        val courseViewModel = CourseViewModel(scope, scope, CourseContentLoader(dao, context), PlaybackController(), manager(dao), AnalyticsLogger())
        // The section view model takes the course id from its saved state under COURSE_ID, as a
        // string.
        val sections = app.course.section.CourseViewModel(courseViewModel, SavedStateHandle(mapOf("COURSE_ID" to "7")))
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds until all three seeded progress rows show up as course
        // items, before asking for next steps.
        while (courseViewModel.uiState.value.courseItems.size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(25)
        // Conversation's lesson is done, so its next step is the challenge. Word still has an open
        // lesson, so its next step is that lesson.
        assertEquals(CourseSectionClick(CourseSection.CONVERSATION, NavigationType.CHALLENGE, false),
            sections.onNextCourseClicked(SectionKind.CONVERSATION, CourseSection.CONVERSATION))
        assertEquals(CourseSectionClick(CourseSection.WORD, NavigationType.LESSON, false), sections.onNextCourseClicked(SectionKind.WORD, CourseSection.WORD))
    }
}
