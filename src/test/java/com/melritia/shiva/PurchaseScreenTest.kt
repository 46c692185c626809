package com.melritia.shiva

import androidx.lifecycle.ViewModelProvider
import app.payment.PaymentViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The purchase route's screen (ProfileScreens.PaymentScreen) asks MainActivity's view-model factory for its
 * PaymentViewModel; the graph builds it (ServiceFactory 89) on the purchase backend.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {
    private lateinit var controller: ActivityController<MainActivity>
    @After fun closeActivity() { if (::controller.isInitialized) close(controller) }

    @Test
    fun theActivityFactoryBuildsThePurchaseScreensViewModel() {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // Before the graph had it, the factory threw "Cannot create an instance of class app.payment.PaymentViewModel".
        assertTrue(ViewModelProvider(activity)[PaymentViewModel::class.java] is PaymentViewModel)
    }
}
