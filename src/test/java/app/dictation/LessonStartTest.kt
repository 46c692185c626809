/*
 * Builds a bare NavHostController whose stub navigator holds the four routes a dictation's start
 * can reach. It runs DictationActionLambda for dictation d1 and waits until the controller leaves
 * start. The single test calls this three times: with no subscription a downloaded dictation goes
 * to need_to_purchase. After remaining_subscribe is set to 30, an undownloaded one goes to
 * download_manager and a DICTATION task for d1 is queued. A downloaded one then reaches the lesson
 * route. The subscription write sits between the first two calls, so the order of calls matters.
 */
package app.dictation

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.course.Dictation
import app.dictation.start.DictationStartViewModel
import app.storage.userInfoDataStore
import app.adm.observeActiveTasks
import app.di.DatabaseModule
import app.model.CourseItemType
import com.melritia.shiva.freshProcess
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A dictation's start asks for the purchase without a subscription, then queues the download and opens the download
 *  manager, then opens the lesson. */
@RunWith(RobolectricTestRunner::class)
class LessonStartTest {
    /**
     * addNavigator registers the navigator under this name, and the destinations are plain
     * NavDestination objects with no UI, so navigating only changes the back stack.
     */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    // The user info store is a process singleton: later classes get a fresh one.
    @After
    fun fresh() = freshProcess()

    /**
     * Each call builds a new controller, so every start begins on "start" and the three calls
     * share no back stack.
     */
    private fun start(downloaded: Boolean): NavBackStackEntry {
        val nav = NavHostController(context)
        val screens = ScreenNavigator().also { nav.navigatorProvider.addNavigator(it) }
        nav.graph = nav.createGraph(startDestination = "start") {
            // The lesson route keeps its {DICTATION_DETAIL_ID} placeholder so the id in the
            // navigated route is parsed into the entry's arguments.
            for (route in listOf("start", "need_to_purchase", "download_manager", "dictation_detail/{DICTATION_DETAIL_ID}"))
                destination(NavDestinationBuilder(screens, route))
        }
        // invoke runs the start action for d1, with downloaded as the only input that differs
        // between calls.
        DictationActionLambda(DictationStartViewModel(context), Dictation(dictation_id = "d1", downloaded = downloaded), nav, 2).invoke()
        // The route is awaited, not read at once, because the navigation can happen after invoke
        // returns.
        waitFor("a route") { nav.currentDestination?.route != "start" }
        return nav.currentBackStackEntry!!
    }

    @Test
    fun theStartGoesToPurchaseDownloadOrTheLesson() {
        startLikeADevice()
        assertEquals("need_to_purchase", start(downloaded = true).destination.route)
        // Without this subscription the not-downloaded call below would be expected to stop at
        // need_to_purchase as well.
        runBlocking { context.userInfoDataStore.updateData { it.copy(remaining_subscribe = 30) } }
        assertEquals("download_manager", start(downloaded = false).destination.route)
        // first() takes the current list of active tasks from the download queue's data source.
        val tasks = runBlocking { EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).downloadQueue.get().dataSource.observeActiveTasks().first() }
        // Exactly one task is expected: the dictation type paired with d1.
        assertEquals(listOf(CourseItemType.DICTATION to "d1"), tasks.map { it.courseItemType to it.courseId })
        // The id comes from the route template's argument, which shows the lesson route was
        // reached with d1.
        assertEquals("d1", start(downloaded = true).arguments?.getString("DICTATION_DETAIL_ID"))
    }
}
