package app.login

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.login.screen.GoogleLoginCoroutine
import app.shiva.core.AnalyticsLogger
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.util.FileCache
import backend.ShivaBackend
import com.google.firebase.FirebaseApp
import com.melritia.shiva.model.datastore.UserInfo
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Google sign-in's login (LambdaDispatcher kind 24 launches GoogleLoginCoroutine kind 1) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class GoogleLoginTest {

    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)

    @After
    fun stop() {
        backend.stop()
        runBlocking { DataStores.getUserInfo(context).updateData { UserInfo() } }
    }

    @Test
    fun idTokenLogsInAndLeavesForTheFetchStatusRoute() = runBlocking {
        FirebaseApp.initializeApp(context)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(context, Configuration.Builder().build())
        val manager = LoginManager(context, ShivaApiClient(context, prefs, DeviceInfo(context)), AnalyticsLogger(), FileCache(prefs))
        val viewModel = app.login.screen.LoginViewModel(manager)
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"g-42"}""".toByteArray()) + ".s"
        val left = mutableListOf<Any?>()
        @Suppress("UNCHECKED_CAST")
        launch(block = GoogleLoginCoroutine(viewModel, idToken, { left += it }, null, 1) as suspend CoroutineScope.() -> Unit).join()
        val state = manager.state.value
        assertTrue(state.loginStatus is LoggedInSuccessfully)
        assertEquals(listOf((state.loginStatus as LoggedInSuccessfully).fetchStatus), left)
        assertFalse(state.googleLoginStatus.connecting)
        assertEquals(listOf("POST loginWithGoogle"), backend.requests)
    }
}
