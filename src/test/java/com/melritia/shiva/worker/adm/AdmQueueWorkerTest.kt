/*
 * Enqueues a 20,000-byte file through DownloadQueue and checks that AdmQueueWorker, run by
 * WorkManager, downloads it, stores it at the task's destPath and records its SHA-256 and size.
 * The init block gives WorkManager a factory that builds the worker over this test's queue, after
 * clearing any instance earlier tests left. The test then polls the task row, idling the main
 * looper each round, until the status is COMPLETED or the rounds run out.
 */
package com.melritia.shiva.worker.adm

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.adm.getById
import app.adm.sha256
import app.adm.total
import app.content3.DatabaseFactory
import app.course.DownloadStatus
import app.model.CourseItemType
import app.shiva.core.AnalyticsLogger
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DownloadQueue.enqueue runs AdmQueueWorker through WorkManager, with a factory over the program's classes. */
@RunWith(RobolectricTestRunner::class)
class AdmQueueWorkerTest {

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    /**
     * The worker the factory builds gets this same queue object and the same database's DAOs, so
     * its updates land in the row the test reads.
     */
    private val queue = DownloadQueue(context, db.workStateDao(), db.courseDataSource(), db.lessonLookupDao(), db.userDao(),
        db.reviewDao(), db.missionDataSource(), CoroutineScope(Dispatchers.Default))

    init {
        FirebaseApp.initializeApp(context)
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName == AdmQueueWorker::class.java.name)
                    // Any other class name gets null, and WorkManager then builds that worker
                    // itself.
                    AdmQueueWorker(appContext, workerParameters, queue, AdmMessageHandler(appContext), AnalyticsLogger()) else null
        }
        WorkManagerImpl.setDelegate(null)
        // initialize would reuse the default instance an earlier test made (with that test's factory): clear it.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // This runs after the field is cleared, so enqueue schedules work through this factory.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).build())
    }

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    @Test
    fun queuedFileIsDownloadedHashedAndStoredAsCompleted() = runBlocking {
        // Byte i holds i % 251, so byte 300 holds 49. The pattern repeats every 251 bytes, and no
        // power-of-two chunk size divides 251, so a shifted or repeated chunk changes the content.
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        backend.files["theme.zip"] = bytes

        val id = queue.enqueue(backend.fileUrl("theme.zip"), "Theme", CourseItemType.NORSARIO_THEME, 1, "theme")!!
        var task = db.workStateDao().getById(id)!!
        // Allows up to 1200 rounds with a 25 ms sleep, roughly 30 seconds, before the assertions
        // report the last status read.
        repeat(1200) {
            // Robolectric holds main-looper tasks until the looper is idled, so each round lets
            // work posted there run.
            shadowOf(Looper.getMainLooper()).idle()
            task = db.workStateDao().getById(id)!!
            if (task.status == DownloadStatus.COMPLETED) return@repeat
            Thread.sleep(25)
        }

        assertEquals(DownloadStatus.COMPLETED, task.status)
        assertArrayEquals(bytes, File(task.destPath).readBytes())
        // Formats the digest as lowercase hex, two digits per byte, 64 characters in all. A
        // negative byte such as -1 prints as ff.
        val expected = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        assertEquals(expected, task.sha256)
        assertEquals(20_000L, task.total)
    }
}
