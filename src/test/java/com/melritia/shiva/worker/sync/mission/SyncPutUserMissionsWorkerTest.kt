/*
 * Logs in, stores one mission with missionId 7 and runs SyncPutUserMissionsWorker directly. The
 * worker gets an ApiProvider over the logged-in client and a UserMissionHolder over the mission
 * DAO. After one run the stored mission must read as synced, and a second run with nothing to send
 * must still succeed.
 */
package com.melritia.shiva.worker.sync.mission

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.content3.DatabaseFactory
import app.course.UserMission
import app.data.UserMissionDao
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import backend.ShivaBackend
import com.melritia.shiva.database.AppDatabase
import dao.UserMissionHolder
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.ApiProvider

/** The newer mission upload, over the program's client and UserMission table, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SyncPutUserMissionsWorkerTest {

    /**
     * Runs before prefs and the client below are built, because of declaration order.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    private val client = ShivaApiClient(context, prefs, DeviceInfo(context))
    /**
     * Uses the same database name as other worker tests. It is closed in close, together with the
     * backend.
     */
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    private val noFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    @After
    fun close() {
        db.close()
        backend.stop()
    }

    @Test
    fun pendingMissionsAreUploadedAndMarkedSyncedByTheServersIds() = runBlocking {
        client.getApi().requestSmsToken("09120000007")
        // The client sends the token saved here on the upload.
        prefs.saveToken(backend.loginBySms("09120000007", backend.smsOutbox.getValue("09120000007"))!!)
        val missions = db.entryDao() as UserMissionDao
        // Only missionId is set, and every other field takes UserMission's default.
        missions.update(listOf(UserMission(missionId = 7)))
        val executor = Executors.newSingleThreadExecutor()
        // The updaters throw, so any call to setProgress or setForeground fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), noFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })

        val worker = SyncPutUserMissionsWorker(context, params, ApiProvider(client), UserMissionHolder(missions))

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // Expects one mission, now with synced true.
        assertEquals(listOf(true), missions.userMissionFlow().first().map { it.synced })
        // Nothing left to upload: the next run succeeds.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
    }
}
