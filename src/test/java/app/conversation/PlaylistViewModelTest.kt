/*
 * Builds the same player dependency chain as the conversation panel test over a fresh database,
 * then drives the app's preferences DataStore and waits on the player's selectedSpeedIndex flow.
 * Clearing the stored speed must bring the index to PlaybackSpeed.NORMAL's position in speeds.
 * Writing FAST must then bring it to FAST's position. Each wait collects the flow until the
 * expected index appears, so intermediate values are skipped, and gives up after five seconds.
 */
package app.conversation

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.adm.AdmDownloadManager
import app.adm.AdmMessageHandler
import app.adm.DownloadQueue
import app.chain.ChainRepository
import app.content2.CourseProgressManager
import app.content2.CourseViewModel
import app.content2.CourseViewModel2
import app.content3.DatabaseFactory
import app.content4.CourseContentLoader
import app.data.MedalCourseDao
import app.playback.PlaybackSpeed
import app.shiva.core.AnalyticsLogger
import app.shiva.core.PlaybackController
import app.storage.EncryptedPreferences
import app.storage.PreferenceKeys
import app.storage.dataStore
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The conversation player as ServiceFactory 14 builds it follows the stored playback speed; unset means normal. */
@RunWith(RobolectricTestRunner::class)
class PlaylistViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    @Test
    fun selectedSpeedFollowsTheStoredPreference(): Unit = runBlocking {
        FirebaseApp.initializeApp(context)
        AndroidKeyStoreStandIn.install()
        val dao = db.courseDataSource() as MedalCourseDao
        val queue = DownloadQueue(context, db.workStateDao(), dao, db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        val courseList = CourseViewModel2(context, dao, scope, AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)), EncryptedPreferences(context))
        val manager = CourseProgressManager(context, courseList, dao, ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context))
        val playlist = PlaylistViewModel(CourseViewModel(scope, scope, CourseContentLoader(dao, context), PlaybackController(), manager, AnalyticsLogger()), context)

        // The key is removed rather than set to NORMAL, so this checks how an absent preference is
        // read.
        context.dataStore.edit { it.remove(PreferenceKeys.PLAYBACK_SPEED) }
        // If NORMAL's value is missing from speeds, indexOf yields -1 and the test then waits for
        // that index.
        val normal = playlist.speeds.indexOf(PlaybackSpeed.NORMAL.value)
        // first suspends until a matching index is emitted, so a stale value from before the edit
        // is passed over rather than failing; withTimeout ends a wait that never matches with
        // TimeoutCancellationException after 5,000 ms.
        assertEquals(normal, withTimeout(5_000) { playlist.selectedSpeedIndex.first { it == normal } })
        // This writes the same key the flow follows, so the index must move from normal to fast
        // within the second timeout.
        context.dataStore.edit { it[PreferenceKeys.PLAYBACK_SPEED] = PlaybackSpeed.FAST.value }
        val fast = playlist.speeds.indexOf(PlaybackSpeed.FAST.value)
        assertEquals(fast, withTimeout(5_000) { playlist.selectedSpeedIndex.first { it == fast } })
    }
}
