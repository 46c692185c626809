/*
 * Checks that the application starts as on a new device: its Hilt graph hands out the
 * DatabaseModule entry point, and WorkManager's configuration uses HiltWorkerFactory, so workers
 * are built with injected dependencies.
 */
package com.melritia.shiva

import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.di.DatabaseModule
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShivaApplicationTest {
    @Test
    fun startsWithItsGraphAndWorkManagerHasTheProgramsFactory() {
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // Clears the WorkManager and App Startup singletons an earlier test class left, so the
        // provider below initializes everything anew.
        freshProcess()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.melritia.shiva.androidx-startup")
        assertTrue(EntryPointAccessors.fromApplication(app, DatabaseModule::class.java) is DatabaseModule)
        val factory = WorkManager.getInstance(app).configuration.workerFactory
        assertTrue("$factory", factory is HiltWorkerFactory)
    }
}
