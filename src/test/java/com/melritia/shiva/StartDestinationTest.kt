/*
 * Drives MainActivity from a cold start under Robolectric and reads the texts of its Compose
 * semantics tree to see which screen opens first. Each test resets the process with
 * startLikeADevice and writes the DataStore flags that choose the destination before it builds the
 * activity. The controller field lets the @After hook close whichever activity is open last.
 */
package com.melritia.shiva

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.storage.DataStores
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** From the start: a new user opens on the onboarding; once skipped, the next start opens on the login choice; a logged-in user
 *  whose content is fetched opens on the splash, which goes on to the dashboard. */
@RunWith(RobolectricTestRunner::class)
class StartDestinationTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * close() also idles the main looper, which keeps Compose recomposing in later test classes;
     * the check skips a test that failed before any activity was built.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    /**
     * settle() first runs 2 s of the looper, so the read reflects the screen after pending
     * coroutines and backend answers.
     */
    private fun screen(activity: Activity) = settle().let { screenNodes(activity.window.decorView) }
    private fun texts(activity: Activity) = screen(activity).flatMap { shownTexts(it) }

    @Test
    fun aNewUserSkipsTheOnboardingAndComesBackToTheLoginChoice() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking { // a new user, whatever an earlier test class in this JVM left in the stores
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = false) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = -1) }
        }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }
        assertTrue(texts(first.get()).toString(), "Skip" in texts(first.get()))
        screen(first.get()).first { "Skip" in shownTexts(it) }.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(app.getString(R.string.title_4c1)), texts(first.get()).take(1))
        assertEquals(true, runBlocking { DataStores.getPrimarySetting(app).data.first().onboardingShown })
        first.pause().stop().destroy()
        // A second build in the same process stands for the next start, and it must open on the
        // login choice as well.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }
        assertEquals(app.getString(R.string.title_4c1), texts(again.get()).first())
    }

    @Test
    fun aLoggedInUserWithFetchedContentGoesThroughTheSplashToTheDashboard() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        runBlocking {
            DataStores.getPrimarySetting(app).updateData { it.copy(onboardingShown = true, isCourseFetched = true) }
            DataStores.getUserInfo(app).updateData { it.copy(user_id = 7) }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polled with waitFor rather than read once, because the splash shows first and the
        // dashboard comes only later.
        waitFor("dashboard") { app.getString(R.string.dashboard_section_education) in texts(controller.get()) }
    }
}
