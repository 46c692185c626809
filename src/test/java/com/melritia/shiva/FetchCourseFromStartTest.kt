/*
 * Drives MainActivity under Robolectric against a local ShivaBackend, from a signed-out user with
 * nothing fetched to the dashboard. Once the dashboard shows, it reads the primary settings store
 * and the app's SQLite database. Each test instance starts its own backend and stops it
 * afterwards. The activity controller is closed only if the test got as far as building it. The
 * stores are reset before the activity is built, so its first start sees the prepared state.
 */
package com.melritia.shiva

import android.Manifest
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.di.DatabaseModule
import app.storage.DataStores
import backend.ShivaBackend
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** From the start: a new user logs in, fetch_course fetches and stores the contents, then the dashboard opens; the density bucket is stored. */
@RunWith(RobolectricTestRunner::class)
class FetchCourseFromStartTest {
    private val backend = ShivaBackend().start().useAsBaseUrl()
    @After fun stopBackend() = backend.stop()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The isInitialized guard matters when the test fails before the activity is built: without
     * it, close would throw on the unset property and hide the real failure.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    private fun screen(view: View) = settle().let { screenNodes(view) }
    /**
     * The receiver chain is evaluated before the argument, so text() runs only after screen() has
     * settled. That is why the SMS code can be read from the outbox here: the backend has received
     * the number by then.
     */
    private fun type(view: View, text: () -> String) =
        screen(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text()))

    @Test
    fun aNewUserLogsInAndTheContentsAreFetchedBeforeTheDashboard() {
        startLikeADevice()
        // Stored before the app starts, so the fetch finds exactly this one story; the database
        // query at the end expects its id st1.
        backend.addContent("stories", JsonObject().apply { addProperty("story_id", "st1"); add("style", JsonObject()) })
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // With the permission already granted, login is not stopped by the notification permission
        // question.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        networkUp(app)
        runBlocking {
            // Both flags are false, so the app has to fetch the course and work out the density
            // itself; the assertions below show that both flags flipped.
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true, isCourseFetched = false, isDensityCalculated = false) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = -1) }
        }
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get().window.decorView
        screen(view).first { app.getString(R.string.round_button_content_26f) in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        // The number is typed without its leading 0, but the backend files the code under
        // 09121234567.
        type(view) { "9121234567" }
        type(view) { backend.smsOutbox.getValue("09121234567") }
        // The dashboard comes only after the fetch, so its education section appearing is the sign
        // that the stores can be read.
        waitFor("dashboard") { app.getString(R.string.dashboard_section_education) in screenNodes(view).flatMap { shownTexts(it) } }
        val setting = runBlocking { DataStores.getPrimarySetting(app).data.first() }
        assertTrue(setting.isCourseFetched)
        assertEquals("xhdpi" to true, setting.density to setting.isDensityCalculated) // Robolectric's screen: 320 dp wide
        // The database is reached through the Hilt component cast to DatabaseModule, the same
        // instance the app wrote to.
        val db = (app.generatedComponent() as DatabaseModule).database.get().openHelper.readableDatabase
        // use closes the cursor. moveToFirst is false when the table is empty, which fails the
        // test.
        db.query("SELECT story_id FROM Story").use { assertTrue(it.moveToFirst()); assertEquals("st1", it.getString(0)) }
    }
}
