/*
 * Starts the app as on a device, sets the stored Firebase status to true and opens MainActivity.
 * It then waits for the FIREBASE_NOTIFICATION unique work to succeed and checks that the ILF flag
 * was cleared.
 */
package com.melritia.shiva.worker.functionality

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.DatabaseModule
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.networkUp
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** From the start: the home's FIREBASE_NOTIFICATION check finds this package unsigned (not the expected signature) and clears the stored ILF flag. */
@RunWith(RobolectricTestRunner::class)
class FirebaseNotificationWorkerTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Closes the controller only when it was set, so a failure before the activity is built does
     * not add a second error.
     */
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun anUnexpectedSignatureClearsTheFlag() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        val prefs = EntryPointAccessors.fromApplication(app, DatabaseModule::class.java).encryptedPreferences.get()
        prefs.setFirebaseStatus(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the FIREBASE_NOTIFICATION check") {
            // networkUp is called on every poll, and only the first work entry's state is checked.
            networkUp(app); WorkManager.getInstance(app).getWorkInfosForUniqueWork("FIREBASE_NOTIFICATION").get().firstOrNull()?.state == WorkInfo.State.SUCCEEDED
        }
        // The default of true means a missing key fails the assertion just as a stored true does.
        assertFalse(prefs.prefs.getBoolean("ILF", true))
    }
}
