/*
 * Builds the conversation player's dependency chain over a fresh Room database and a background
 * coroutine scope, renders its ConversationContent panel in a Robolectric activity, and clicks the
 * node showing "Translation" through its semantics OnClick action. The panel receives the player,
 * a state holding the player's current state value, a false flag state and an empty list. After
 * the click, the player's own state must report translationEnabled as true. The database and scope
 * are per-instance fields, released by the @After method.
 */
package app.conversation

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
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
import app.shiva.core.AnalyticsLogger
import app.shiva.core.PlaybackController
import app.storage.EncryptedPreferences
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The conversation player panel: its translation button flips the player's translation flag. */
@RunWith(RobolectricTestRunner::class)
class ConversationContentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched in this
     * shared scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun close() {
        // The scope is cancelled before the database closes, so coroutines started by the view
        // models stop before their database goes away.
        scope.cancel()
        db.close()
    }

    @Test
    fun translationButtonFlipsTheTranslationFlag() {
        FirebaseApp.initializeApp(context)
        AndroidKeyStoreStandIn.install()
        // The cast assumes courseDataSource returns a MedalCourseDao; any other implementation
        // fails here with ClassCastException.
        val dao = db.courseDataSource() as MedalCourseDao
        val queue = DownloadQueue(context, db.workStateDao(), dao, db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        val courseList = CourseViewModel2(context, dao, scope, AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)), EncryptedPreferences(context))
        val manager = CourseProgressManager(context, courseList, dao, ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context))
        val playlist = PlaylistViewModel(CourseViewModel(scope, scope, CourseContentLoader(dao, context), PlaybackController(), manager, AnalyticsLogger()), context)

        val panel = ConversationContent(playlist, mutableStateOf<Any?>(playlist.state.value), mutableStateOf<Any?>(false), emptyList<Any>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The panel is called as a function taking the activity's current composer and an int,
        // passed as 0.
        activity.setContent { panel(currentComposer, 0) }
        // Draining the main looper lets the first composition and layout finish, so the semantics
        // tree holds the button before it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // first throws NoSuchElementException unless some node both shows "Translation" and
        // carries a click action, so a missing or non-clickable button fails here; the action is
        // invoked directly, not through a touch event.
        screenNodes(activity.window.decorView).first { "Translation" in shownTexts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // No looper idle follows the click, so the assertion reads the state exactly as the click
        // left it.
        assertEquals(true, playlist.state.value.translationEnabled)
    }
}
