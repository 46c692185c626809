/*
 * Builds ProfileViewModel over a Room database, the API client and the user-info DataStore. It
 * runs resetSetting against a NavHostController with a two-route graph, then checks both the back
 * stack and the stored email.
 */
package app.avatar

import android.content.Context
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.sync2.TempProfileImageProvider
import app.sync2.UserProfileViewModel
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profile logout: the stored user info is reset and login_select is left alone on the back stack. */
@RunWith(RobolectricTestRunner::class)
class ProfileLogoutTest {
    /**
     * A bare navigator lets the graph hold plain destinations with no Compose or fragment host.
     * The provider registers it under "screen".
     */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Initializers run in declaration order, so this keystore setup happens before anything below
     * is built.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Firebase is initialised before the database and the view model exist.
     */
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    /**
     * Closes the database after each test so its connection does not outlive the test.
     */
    @After
    fun close() = db.close()

    @Test
    fun logoutResetsTheUserAndOpensLoginAlone() = runBlocking {
        // Seeds a name and an email so the reset has stored values to clear.
        DataStores.getUserInfo(context).updateData { it.copy(name = "Sara", email = "s@x.ir") }
        val viewModel = ProfileViewModel(UserProfileViewModel(db.courseDataSource(), ShivaApiClient(context, EncryptedPreferences(context), DeviceInfo(context)),
            db, TempProfileImageProvider(context), context, CoroutineScope(Dispatchers.Default)))
        val nav = NavHostController(context)
        val screens = ScreenNavigator()
        nav.navigatorProvider.addNavigator(screens)
        // The graph starts on user_dashboard and also holds login_select, so a correct logout must
        // remove the start entry.
        nav.graph = nav.createGraph(startDestination = "user_dashboard") {
            for (route in listOf("user_dashboard", "login_select")) destination(NavDestinationBuilder(screens, route))
        }
        viewModel.resetSetting(nav)
        // Polls up to 200 times, idling the main looper and sleeping 10 ms per round (about 2 s),
        // until login_select is current.
        repeat(200) { if (nav.currentDestination?.route != "login_select") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // mapNotNull drops the graph's own entry, whose route is null, leaving only login_select.
        assertEquals(listOf("login_select"), nav.currentBackStack.value.mapNotNull { it.destination.route })
        // The stored email must be null after the reset.
        assertNull(DataStores.getUserInfo(context).data.first()?.email)
    }
}
