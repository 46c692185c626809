package app.conversation

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun find(n: SemanticsNode, text: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) n
        else n.children.firstNotNullOfOrNull { find(it, text) }

    @Test
    fun translationButtonFlipsTheTranslationFlag() {
        FirebaseApp.initializeApp(context)
        AndroidKeyStoreStandIn.install()
        val dao = db.courseDataSource() as MedalCourseDao
        val queue = DownloadQueue(context, db.workStateDao(), dao, db.lessonLookupDao(), db.userDao(), db.reviewDao(), db.missionDataSource(), scope)
        val courseList = CourseViewModel2(context, dao, scope, AdmDownloadManager(context, scope, queue, AdmMessageHandler(context)), EncryptedPreferences(context))
        val manager = CourseProgressManager(context, courseList, dao, ChainRepository(db.profileDao(), db.challengeDao(), AnalyticsLogger(), context))
        val playlist = PlaylistViewModel(CourseViewModel(scope, scope, CourseContentLoader(dao, context), PlaybackController(), manager, AnalyticsLogger()), context)

        val panel = ConversationContent(playlist, mutableStateOf<Any?>(playlist.state.value), mutableStateOf<Any?>(false), emptyList<Any>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { panel(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val semantics = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        find(semantics, "Translation")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(true, playlist.state.value.translationEnabled)
    }
}
