package com.melritia.shiva

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.course.NotificationAction
import app.di.DatabaseModule
import app.storage.DataStores
import backend.ShivaBackend
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.melritia.shiva.model.datastore.UserInfo
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** From the start: a notification sends a logged-in user to the dashboard container, which shows its section bar and sections. */
@RunWith(RobolectricTestRunner::class)
class DashboardContainerTest {
    private fun screen(activity: Activity) = settle().let { screenNodes(activity.window.decorView) }
    private fun texts(activity: Activity) = screen(activity).flatMap { shownTexts(it) }
    private fun texts(node: SemanticsNode) = shownTexts(node) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** A logged-in user's notification opens the dashboard container. */
    private fun openDashboard(user: (UserInfo) -> UserInfo = { it }): ActivityController<MainActivity> {
        startLikeADevice()
        ShivaBackend().start().useAsBaseUrl()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking {
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true) }
            DataStores.getUserInfo(app).updateData { user(it.copy(user_id = 7)) }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("NOTIFICATION_ONCLICK", NotificationAction.EDUCATION.code))
        return controller
    }

    @Test
    fun aNotificationOpensTheDashboardOnItsSections() {
        val controller = openDashboard()
        val activity = controller.get()
        val app = activity.application
        val learn = app.getString(R.string.dashboard_section_education)
        val enhance = app.getString(R.string.dashboard_section_enhancement)
        val shown = texts(activity)
        assertTrue(shown.toString(), learn in shown && enhance in shown)
        assertFalse(shown.toString(), app.getString(R.string.route_dashboard_container) in shown)
        // The bar's pick reaches the view model: the enhancement section is now the current one (its button disabled).
        screen(activity).first { enhance in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        val picked = screen(activity).first { enhance in shownTexts(it) }
        assertTrue(SemanticsProperties.Disabled in picked.config)
        // The top bar's icon (TopBarContent's ScopeLaunchAction kind 2) opens the drawer, the menu: it lists the entries HomeStateBuilder
        // gives; the settings entry opens the settings route.
        assertFalse(screen(activity).any { SemanticsActions.Dismiss in it.config })
        screen(activity).first { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!()
        assertTrue(screen(activity).any { SemanticsActions.Dismiss in it.config })
        val menu = texts(activity)
        assertTrue(menu.toString(), app.getString(R.string.dashboard_menu_leaderboard) in menu && app.getString(R.string.route_reminder) in menu)
        screen(activity).first { app.getString(R.string.route_setting) in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        assertFalse(texts(activity).toString(), app.getString(R.string.dashboard_section_education) in texts(activity))
    }

    /** A subscriber's store-review request, asked for before the dashboard shows, opens over the dashboard by itself. */
    @Test
    fun aSubscribersReviewRequestOpensOverTheDashboard() {
        val activity = openDashboard { it.copy(remaining_subscribe = 30) }.get()
        waitFor("the review request") { activity.getString(R.string.review_request_later) in texts(activity) }
    }

    /** The Learn section's course and an Enhance item (once the user has a subscription), not downloaded, are queued
     *  on a click (the route table's kinds 19 and 20) and the download manager opens; once the stand-in backend's file is
     *  delivered to its row, a second click opens them (course_section, speaking_detail); back, the dashboard stays on Enhance.
     *  A locked course asks for the purchase or the course to read first. */
    @Test
    fun aCourseAndAnEnhancementItemDownloadOnAClickThenOpen() {
        startLikeADevice()
        val backend = ShivaBackend().start().useAsBaseUrl().load(java.io.File("stubs/backend/content.json"))
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val graph = EntryPointAccessors.fromApplication(app, DatabaseModule::class.java)
        networkUp(app)
        backend.smsOutbox["09120000040"] = "1234"
        graph.encryptedPreferences.get().saveToken(backend.loginBySms("09120000040", "1234")!!)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        runBlocking {
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true, isCourseFetched = false) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = 7) }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val downloads = app.getString(R.string.route_download_manager)
        val enhance = app.getString(R.string.dashboard_section_enhancement)
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as ComponentDialog?
        fun nodes() = listOfNotNull(dialog()?.window?.decorView).flatMap { screenNodes(it) } + screenNodes(activity.window.decorView)
        fun shows(text: String) = waitFor(text) { text in nodes().flatMap { shownTexts(it) } }
        fun click(text: String) {
            waitFor(text) { nodes().any { text in shownTexts(it) && SemanticsActions.OnClick in it.config } }
            nodes().first { text in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        }
        fun closeDialog() {
            dialog()!!.onBackPressedDispatcher.onBackPressed()
            settle()
            assertNull(dialog())
        }
        click("Saying hello")
        shows(downloads)
        closeDialog()
        waitFor("the course's file") { graph.courseViewModel2.get().courseList.value.any { it.courseTitle == "Saying hello" && it.downloaded } }
        settle()
        click("Saying hello")
        // The course's section screen (its title, "Hello"), not the download manager again.
        waitFor("course_section") { nodes().flatMap { shownTexts(it) }.any { it.startsWith("Hello") } }
        assertNull(dialog())
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the dashboard again") { nodes().any { "Saying hello" in shownTexts(it) && SemanticsActions.OnClick in it.config } }
        // The card's next arrow (beside the course) shows, on its first press, the next course: locked, it asks for the purchase;
        // once the user has a subscription (this test's own), to read the course in progress first.
        val course = nodes().first { "Saying hello" in shownTexts(it) && SemanticsActions.OnClick in it.config }
        course.parent!!.children.let { it[it.indexOfFirst { n -> n.id == course.id } + 1] }.config[SemanticsActions.OnClick].action!!()
        click("One to ten")
        shows(app.getString(R.string.profile_screens_6e))
        activity.onBackPressedDispatcher.onBackPressed()
        EntryPointAccessors.fromApplication(app, DatabaseModule::class.java).encryptedPreferences.get().edit { putInt("RD_XG91JK", 30) }
        click("One to ten")
        shows(app.getString(R.string.read_course_first, "Saying hello"))
        dialog()!!.onBackPressedDispatcher.onBackPressed()
        settle()
        runBlocking { DataStores.getUserInfo(app).updateData { it.copy(is_unlimited = true) } }
        click(enhance)
        click("Introduce yourself")
        shows(downloads)
        closeDialog()
        // The list takes the delivered row on its own time (Room, then the view model on IO): until then a click queues the
        // speaking again and the manager opens.
        for (attempt in 1..5) {
            click("Introduce yourself")
            waitFor("the manager or the speaking") { dialog() != null || "My name is Sara." in nodes().flatMap { shownTexts(it) } }
            if (dialog() == null) break
            closeDialog()
        }
        shows("My name is Sara.")
        // The first back closes the speaking's selected sentence (its first, selected as it loads), the second leaves it.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Enhance still picked") { nodes().any { enhance in shownTexts(it) && SemanticsProperties.Disabled in it.config } }
        close(controller)
        backend.stop()
    }

    /** The view model's suggestion (notifications are off here, so the notification one) opens its section on a click. */
    @Test
    fun aSuggestionOpensItsSection() {
        val controller = openDashboard()
        try {
            val activity = controller.get()
            val app = activity.application
            val learn = app.getString(R.string.dashboard_section_education)
            val suggestion = app.getString(R.string.suggestion_notification_permission)
            screen(activity).first { app.getString(R.string.dashboard_section_enhancement) in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
            assertFalse(SemanticsProperties.Disabled in screen(activity).first { learn in shownTexts(it) }.config)
            waitFor(suggestion) { screen(activity).any { suggestion in shownTexts(it) && SemanticsActions.OnClick in it.config } }
            screen(activity).first { suggestion in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            assertTrue(SemanticsProperties.Disabled in screen(activity).first { learn in shownTexts(it) }.config)
        } finally {
            close(controller)
        }
    }

    /** The top bar's chain (the first commit's ComposableContent kind 1; no chain yet: its "start your chain" icon) opens the
     *  learning chain. */
    @Test
    fun theTopBarsChainOpensTheLearningChain() {
        val controller = openDashboard()
        try {
            val activity = controller.get()
            val chain = activity.getString(R.string.stay_connected)
            waitFor(chain) { screen(activity).any { chain in shownTexts(it) && SemanticsActions.OnClick in it.config } }
            screen(activity).first { chain in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            val bar = activity.getString(R.string.screen_content_lambda_7c)
            waitFor(bar) { bar in texts(activity) }
        } finally {
            close(controller)
        }
    }
}
