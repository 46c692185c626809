/*
 * Checks that the WorkerFactory the program's startup gives WorkManager is a HiltWorkerFactory
 * that builds every worker it registers. It also checks that no concrete ListenableWorker compiled
 * into the scanned packages is missing from its registry. Worker classes are found by walking
 * compiled class folders on the classpath, and the registry is read from a private field by
 * reflection. Two further tests create one worker each through that factory and run doWork
 * directly. They check the stored progress rows and the posted system notification.
 */
package com.melritia.shiva.worker

import android.app.NotificationManager
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.course.CourseProgress
import app.course.LessonState
import app.course.Notification
import app.course.NotificationAction
import app.course.NotificationType
import app.course.SectionKind
import app.di.DatabaseModule
import app.lesson.ContentType
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.worker.notification.NotificationWorker
import com.melritia.shiva.worker.reset.ResetSectionChallengeProgressWorker
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.lang.reflect.Modifier
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WorkManager, initialized by the program's WorkManagerInitializer, creates every worker class of the program through its factory. */
@RunWith(RobolectricTestRunner::class)
class WorkerRegistrationTest {

    /** The worker classes (concrete ListenableWorkers) of the program's compiled folders [dirs]. */
    private fun workerClasses(vararg dirs: String): Set<String> = dirs.flatMap { javaClass.classLoader!!.getResources(it).toList() }
        .map { File(it.toURI()) }.filter { "test-classes" !in it.path }
        .flatMap { root -> root.walk().filter { it.name.endsWith(".class") }.toList() }
        .map { Class.forName(it.path.substringAfter("classes/").removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
        .filter { ListenableWorker::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }.map { it.name }.toSet()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val executor = Executors.newSingleThreadExecutor()

    /** The factory WorkManager holds once the program's start (App Startup's WorkManagerInitializer) has run. */
    private fun programsFactory(): HiltWorkerFactory {
        // Runs the program's startup so that WorkManager is initialized with its configuration
        // before getInstance is called. The cast fails the test if the factory is anything other
        // than a HiltWorkerFactory.
        startLikeADevice()
        return WorkManager.getInstance(context).configuration.workerFactory as HiltWorkerFactory
    }

    /**
     * Calls createWorker rather than createWorkerWithDefaultFallback, so an unregistered name
     * comes back as null instead of being built by reflection. The parameters carry this factory
     * and the given input, and both updater lambdas throw.
     */
    private fun HiltWorkerFactory.create(name: String, input: Data = Data.EMPTY) = createWorker(context, name,
        WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), this, { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }))

    @Test
    fun theProgramsFactoryCreatesEveryRegisteredWorker() {
        val factory = programsFactory()
        // Reads HiltWorkerFactory's private mWorkerFactories map. Its keys are the worker class
        // names registered with Hilt.
        val registered = (HiltWorkerFactory::class.java.getDeclaredField("mWorkerFactories").apply { isAccessible = true }.get(factory) as Map<*, *>).keys
        // Each registered name must yield an instance of exactly that class. A null result shows
        // up as a mismatch against the name.
        for (name in registered) assertEquals(name, factory.create(name as String)?.javaClass?.name)
        // Takes the set difference: any worker class found in the worker or core/error folders but
        // missing from the registry appears in the failure. Folders under test-classes are
        // skipped, so test workers never count.
        assertEquals(emptySet<String>(), workerClasses("com/melritia/shiva/worker", "com/melritia/shiva/core/error") - registered)
    }

    @Test
    fun theSectionChallengeResetPutsThatSectionsChallengeRowsBackToTheStart() = runBlocking {
        val factory = programsFactory()
        val courses = EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao3()
        // Two finished challenge rows for course 3: a GRAMMAR one with an incorrect answer
        // recorded, and a WORD one.
        courses.setCourseProgresses(listOf(
            CourseProgress(progressId = 1, courseId = 3, section = SectionKind.GRAMMAR, contentType = ContentType.CHALLENGE, currentState = LessonState.FINISHED, incorrectAnswer = "no"),
            CourseProgress(progressId = 2, courseId = 3, section = SectionKind.WORD, contentType = ContentType.CHALLENGE, currentState = LessonState.FINISHED)))
        // Targets only course 3's GRAMMAR section.
        val input = Data.Builder().putString("remote_id", "3").putString("section", "GRAMMAR").build()

        assertEquals(ListenableWorker.Result.success(), (factory.create(ResetSectionChallengeProgressWorker::class.java.name, input) as CoroutineWorker).doWork())

        val rows = courses.getProgressList().first().associateBy { it.progressId }
        // Only the GRAMMAR row is reset: it becomes LOCKED, its incorrect answer is cleared and it
        // is marked unsynced. The WORD row stays FINISHED.
        assertEquals(LessonState.LOCKED, rows.getValue(1).currentState)
        assertNull(rows.getValue(1).incorrectAnswer)
        assertFalse(rows.getValue(1).synced)
        assertEquals(LessonState.FINISHED, rows.getValue(2).currentState)
    }

    @Test
    fun theNewerNotificationWorkerPostsTheStoredNotification() = runBlocking {
        val factory = programsFactory()
        // insertNotification returns the new row's id, which is passed to the worker under
        // NOTIFICATION_ID.
        val id = EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao3().insertNotification(Notification(type = NotificationType.NEWS,
            title = "New lessons", description = "d", onClick = NotificationAction.OPEN_APP, url = "", image = null, delay = 0, receive_at = 0))
        val post = factory.create(NotificationWorker::class.java.name, Data.Builder().putLong("NOTIFICATION_ID", id).build()) as CoroutineWorker

        assertEquals(ListenableWorker.Result.success(), post.doWork())

        // Robolectric's shadow NotificationManager records what was posted. Exactly one
        // notification is expected, carrying the stored title.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New lessons", posted.extras.getString(android.app.Notification.EXTRA_TITLE))
    }
}
