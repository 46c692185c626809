/*
 * Runs the app's workers one at a time, outside WorkManager's scheduling. signedInFactory resets
 * the process, signs in against a local ShivaBackend with an SMS code and returns the
 * HiltWorkerFactory from WorkManager's configuration. run() builds a worker by class name and
 * waits for its doWork. Each test seeds the backend or a DataStore, runs workers in a set order,
 * and checks the returned Result, what the backend recorded in synced and requests, and what was
 * left in the stores. JUnit makes a new instance per test, so each test starts its own backend,
 * and @After stops it.
 */
package com.melritia.shiva.worker

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.course.Notification
import app.course.NotificationAction
import app.course.NotificationType
import app.di.DatabaseModule
import app.storage.EncryptedPreferences
import backend.ShivaBackend
import campaign.CampaignEvent
import com.google.gson.JsonObject
import com.melritia.shiva.repositories.campaign.CampaignEventRepository
import com.melritia.shiva.networkUp
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import faqsync.faqStore
import errorsync.StoredErrorReports
import errorsync.errorReportEvictionStore
import errorsync.errorReportStore
import com.melritia.shiva.core.error.local.ErrorReportEvictionState
import com.melritia.shiva.core.error.sync.ErrorReportBatchItemDto
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.campaignStore
import androidx.datastore.preferences.core.edit
import app.storage.DataStores
import app.storage.dataStore
import e10.WENT_FOREGROUND
import images.functionalitySetting

/** The campaign, notification-interaction, FAQ, error-report, content-sync and remote-image workers, made by the program's factory, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CampaignAndFaqWorkersTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A single thread plays WorkManager's background executor; run() submits doWork to it and also
     * passes it to the worker as its executors.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private fun signedInFactory(): HiltWorkerFactory {
        startLikeADevice()
        // The saved token is what the backend returns for an SMS login with the code placed in its
        // outbox, so the workers call as a signed-in user.
        EncryptedPreferences(context).saveToken(runBlocking {
            backend.smsOutbox["09120000010"] = "1234"
            backend.loginBySms("09120000010", "1234")!!
        })
        return WorkManager.getInstance(context).configuration.workerFactory as HiltWorkerFactory
    }

    /** Runs the worker off the main thread, as WorkManager does, while the main looper runs (Coil's image requests resume there). */
    private fun HiltWorkerFactory.run(name: String, input: Data = Data.EMPTY, attempt: Int = 0): ListenableWorker.Result {
        // The class name is appended to com.melritia.shiva., for example
        // worker.campaign.FetchCampaignWorker. The parameters give a random id, the input, the
        // attempt count and the single executor. The two updater lambdas throw, so a worker that
        // reported progress or went to the foreground would fail the test, and a worker that is
        // not a CoroutineWorker fails the cast.
        val worker = createWorker(context, "com.melritia.shiva.$name", WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), this, { _, _, _ -> throw UnsupportedOperationException() },
            { _, _, _ -> throw UnsupportedOperationException() })) as CoroutineWorker
        // doWork runs on the executor while waitFor keeps idling the main looper; blocking the
        // main thread on the future instead would stall work that resumes there.
        val result = executor.submit<ListenableWorker.Result> { runBlocking { worker.doWork() } }
        waitFor(name) { result.isDone }
        return result.get()
    }

    /**
     * The backend's synced data for the one signed-in user; single() fails if any other user has
     * synced.
     */
    private val mine get() = backend.synced.values.single()

    @After
    fun stop() = backend.stop()

    @Test
    fun campaignsAreFetchedReactedToAndTheirEventsSent() {
        val factory = signedInFactory()
        backend.files["spring.html"] = "<p>Spring offer</p>".toByteArray()
        backend.addContent("campaigns", JsonObject().apply { addProperty("id", 7); addProperty("title", "Spring"); addProperty("content_url", backend.fileUrl("spring.html")) })

        // The first fetch stores the campaign's JSON and downloads its content_url page to the
        // local file named in contentPath.
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.campaign.FetchCampaignWorker"))
        val kept = runBlocking { context.campaignStore.data.first() }
        assertTrue(kept.json!!.contains("Spring"))
        assertEquals("<p>Spring offer</p>", File(kept.contentPath!!).readText())

        // The page's bridge keeps what it posts; a payload over 8192 chars is refused.
        val bridge = CampaignEventRepository(context).bridge(7, {}, {}, {})
        // The wrapping {"choice":""} adds 13 chars, so this payload is 8205 long, over the limit,
        // and postEvent returns false.
        assertFalse(bridge.postEvent("answer", """{"choice":"${"b".repeat(8192)}"}"""))
        assertTrue(bridge.postEvent("answer", """{"choice":"b"}"""))
        // Sending drains the queue: the event's data reaches the backend, and pending() is empty
        // afterwards.
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.campaign.SendCampaignEventsWorker"))
        assertEquals("b", mine.getValue("sendCampaignEvents").values.single().asJsonObject["data"].asJsonObject["choice"].asString)
        assertEquals(emptyList<CampaignEvent>(), CampaignEventRepository(context).pending())

        // The reaction worker's input is keyed campaign_id and reaction.
        val reaction = Data.Builder().putInt("campaign_id", 7).putString("reaction", "dismiss").build()
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.campaign.SendCampaignReactionWorker", reaction))
        assertEquals("dismiss", mine.getValue("sendCampaignReaction").values.single().asJsonObject["reaction"].asString)
        // Dismissed, the campaign is offered no more: the next fetch clears the store.
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.campaign.FetchCampaignWorker"))
        assertNull(runBlocking { context.campaignStore.data.first() }.json)

        // A notification of this version's table names no campaign: nothing to report, and the work is done.
        val id = runBlocking {
            EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).getDao3().insertNotification(Notification(type = NotificationType.NEWS,
                title = "t", description = "d", onClick = NotificationAction.OPEN_APP, url = "", image = null, delay = 0, receive_at = 0))
        }
        // NOTIFICATION_ID carries the row id that insertNotification returned.
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.notification.NotificationInteractionWorker", Data.Builder().putLong("NOTIFICATION_ID", id).build()))
        assertTrue(backend.requests.none { "sendCampaignInteraction" in it })
    }

    @Test
    fun faqsAreFetchedAndTheirVotesAndViewsSent() {
        val factory = signedInFactory()
        // The FAQ workers wait for a network that reaches the internet.
        networkUp(context)
        backend.addContent("faqs", JsonObject().apply { addProperty("id", 4); addProperty("category", "ALL"); addProperty("question", "How?"); addProperty("answer", "So.") })

        assertEquals(ListenableWorker.Result.success(), factory.run("worker.sync.faq.FetchFaqsWorker"))
        assertEquals("So.", runBlocking { context.faqStore.data.first() }.faqs.single().answer)

        // Marks FAQ 4 as useful and viewed three times; both sync workers must send these maps,
        // keyed by the id as a string, and then clear them.
        runBlocking { context.faqStore.updateData { it.copy(usefulness = mapOf("4" to true), views = mapOf("4" to 3)) } }
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.sync.faq.SyncFaqUsefulnessWorker"))
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.sync.faq.SyncFaqViewsWorker"))
        assertEquals(true, mine.getValue("syncFaqUsefulness").getValue("4").asBoolean)
        assertEquals(3, mine.getValue("syncFaqViews").getValue("4").asInt)
        val left = runBlocking { context.faqStore.data.first() }
        assertEquals(emptyMap<String, Boolean>() to emptyMap<String, Int>(), left.usefulness to left.views)
    }

    @Test
    fun storedErrorReportsAreUploadedInBatchesOfFifty() {
        val factory = signedInFactory()
        // 51 reports, one more than a batch of fifty, so the upload takes two requests: 50, then
        // 1.
        val reports = (1..51).map { n ->
            ErrorReportBatchItemDto("uuid-$n", "fp-$n", "java.io.IOException", "NETWORK", "m$n", "home", null, null, null, null, "1.0", "fa", 1L,
                null, null, null, null, null, null, "35", "robolectric", null, 1, 10L, 20L)
        }
        runBlocking {
            context.errorReportStore.updateData { StoredErrorReports(reports) }
            // A stored eviction count of 2, which must reach the backend under evicted.count.
            context.errorReportEvictionStore.updateData { ErrorReportEvictionState(2) }
        }

        assertEquals(ListenableWorker.Result.success(), factory.run("core.error.sync.SyncErrorReportsWorker"))

        // All 51 uuids arrive in the same order, so no report is lost across the batch boundary.
        assertEquals(reports.map { it.clientReportUuid }, mine.getValue("syncErrorReports").keys.map { it })
        assertEquals(2, backend.requests.count { it.endsWith("syncErrorReports") })
        assertEquals(2, mine.getValue("evicted").getValue("count").asInt)
        assertEquals(emptyList<ErrorReportBatchItemDto>(), runBlocking { context.errorReportStore.data.first() }.items)
    }

    /**
     * A getter, so each read returns the current primary settings.
     */
    private val settings get() = runBlocking { DataStores.getPrimarySetting(context).data.first() }

    @Test
    fun contentIsSyncedOrItsSyncTakenBackAsTheFlagSays() {
        val factory = signedInFactory()
        val before = settings
        backend.addContent("stories", JsonObject().apply { addProperty("story_id", "st1"); add("style", JsonObject()) })

        assertEquals(ListenableWorker.Result.success(), factory.run("worker.content.ContentSyncWorker"))
        assertEquals(true to 1L, settings.isCourseFetched to settings.storyUpdateCode)
        // With WENT_FOREGROUND set to false, the same worker takes the sync back: isCourseFetched
        // becomes false and storyUpdateCode becomes -1.
        runBlocking { context.dataStore.edit { it[WENT_FOREGROUND] = false } }
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.content.ContentSyncWorker"))
        assertEquals(false to -1L, settings.isCourseFetched to settings.storyUpdateCode)

        // Removing the flag restores the normal sync. With the expired token, the worker then
        // returns retry on attempt 1 and failure on attempt 2.
        runBlocking { context.dataStore.edit { it.remove(WENT_FOREGROUND) } }
        EncryptedPreferences(context).saveToken("expired")
        assertEquals(ListenableWorker.Result.retry(), factory.run("worker.content.ContentSyncWorker", attempt = 1))
        assertEquals(ListenableWorker.Result.failure(), factory.run("worker.content.ContentSyncWorker", attempt = 2))
        runBlocking { DataStores.getPrimarySetting(context).updateData { before } } // the store outlives this class
    }

    @Test
    fun theStoredCoversAreFetchedIntoTheImageCache() {
        val factory = signedInFactory()
        networkUp(context)
        val before = settings
        // Before any content sync, the worker returns retry.
        assertEquals(ListenableWorker.Result.retry(), factory.run("worker.functionality.GetRemoteImagesWorker"))
        backend.addContent("stories", JsonObject().apply { addProperty("story_id", "st1"); addProperty("cover", backend.fileUrl("st1.png")); add("style", JsonObject()) })
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.content.ContentSyncWorker"))
        // Puts back the primary settings that the sync changed, since the store outlives this
        // class.
        runBlocking { DataStores.getPrimarySetting(context).updateData { before } }

        // The cover is not served yet: the fetch fails and is tried again.
        assertEquals(ListenableWorker.Result.retry(), factory.run("worker.functionality.GetRemoteImagesWorker"))
        // The backend now serves bytes at the cover's URL, so the fetch succeeds and
        // remoteImagesFetched is recorded.
        backend.files["st1.png"] = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        assertEquals(ListenableWorker.Result.success(), factory.run("worker.functionality.GetRemoteImagesWorker"))
        assertTrue(runBlocking { context.functionalitySetting.data.first() }.remoteImagesFetched)
    }
}
