/*
 * Exercises ShivaApiClient's API against a local ShivaBackend. signIn requests an SMS code and
 * logs in with the code the backend recorded. It then saves the dashboard data through FileCache
 * into the same preferences the client reads its token from. The tests check token renewal after
 * expiry, chain sync storage, and the unauthorized error without a login.
 */
package app.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.course.LearningChain
import app.network.HttpErrorException
import app.shiva.core.toErrorType
import app.storage.EncryptedPreferences
import app.util.FileCache
import app.ui.screens.ApiError
import backend.ShivaBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShivaApiClientTest {

    /**
     * The init block runs before the property initializers below, so the keystore is installed
     * before EncryptedPreferences is built.
     */
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)
    // As app/di/ProviderSwitch builds it (cases 7, 8, 9).
    private val api = ShivaApiClient(context, prefs, DeviceInfo(context)).getApi()

    @After
    fun stop() = backend.stop()

    private fun signIn(mobile: String): String = runBlocking {
        assertTrue(api.requestSmsToken(mobile).status)
        // As LoginViewModel: the code from the SMS, then the dashboard's account values into the store.
        val dashboard = api.loginWithSmsToken(mobile, backend.smsOutbox.getValue(mobile))
        assertTrue(dashboard.status)
        FileCache(prefs).save(dashboard.data)
        dashboard.data.login_token
    }

    @Test
    fun refusedTokenIsRenewedByDeviceLoginAndUsedOnTheNextCall() = runBlocking {
        val first = signIn("09120000001")
        // After expireTokens, the next call is refused. The client logs in by device, keeps the
        // new token and repeats the call, which then succeeds.
        backend.expireTokens()
        assertTrue(api.repairChain(0).status)
        val renewed = prefs.loginToken()
        assertNotEquals(first, renewed)
        assertTrue(api.repairChain(0).status)
        // The second call reuses the renewed token, so no further renewal happens.
        assertEquals(renewed, prefs.loginToken())
        // drop(2) skips the two sign-in requests. The rest shows the refused call, the device
        // login and the retry, then the next call going straight through.
        assertEquals(listOf("POST repairChain", "POST loginWithDevice", "POST repairChain", "POST repairChain"), backend.requests.drop(2))
    }

    @Test
    fun syncedChainsAreStoredAndAnswered() = runBlocking {
        signIn("09120000002")
        val chain = LearningChain(id = 7, start = 100, end = 200, chainDates = listOf("2026-12-01"))
        val response = api.syncChains(listOf(chain))
        assertTrue(response.status)
        assertEquals(listOf(7), response.data.ids)
        val stored = backend.synced.values.single().getValue("syncChains").values.single()
        // The backend stores the chain as sent, with synced false.
        assertEquals(chain.copy(synced = false), com.google.gson.Gson().fromJson(stored, LearningChain::class.java))
    }

    @Test
    fun callWithoutLoginIsUnauthorized() = runBlocking {
        try {
            api.repairChain(1)
            fail()
        } catch (e: HttpErrorException) {
            // No sign-in was done, so the call fails with an HTTP error that toErrorType maps to
            // UNAUTHORIZED.
            assertEquals(ApiError.UNAUTHORIZED, e.toErrorType())
        }
    }
}
