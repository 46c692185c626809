/*
 * Seeds a stored user name and loads it into the profile view model, which should leave save
 * disabled. It then sets a 35-character name. Save should become enabled, and the profile should
 * hold the name cut to 30 characters.
 */
package app.sync2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import com.google.firebase.FirebaseApp
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile edit: save is enabled only by a real change, and names are cut to 30 characters. */
@RunWith(RobolectricTestRunner::class)
class UserProfileViewModelTest {

    init { keystore.AndroidKeyStoreStandIn.install() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    init { FirebaseApp.initializeApp(context) }
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()
    private val viewModel = UserProfileViewModel(db.courseDataSource(), ShivaApiClient(context, EncryptedPreferences(context), DeviceInfo(context)),
        db, TempProfileImageProvider(context), context, CoroutineScope(Dispatchers.Default))

    @After
    fun close() = db.close()

    @Test
    fun editingTheNameEnablesSaveAndCutsItTo30() = runBlocking {
        // The stored name is written before loadUserInfo, so the loaded profile starts with
        // nothing changed.
        DataStores.getUserInfo(context).updateData { it.copy(name = "Sara") }
        viewModel.loadUserInfo()
        // first() reads the flow's current value without waiting for a later one.
        assertEquals(false, viewModel.canSaveFlow.first())
        // The new name is 35 characters, five over the limit.
        viewModel.setUserName("a".repeat(35))
        assertEquals(true, viewModel.canSaveFlow.first())
        // Only the first 30 of the 35 characters are kept.
        assertEquals("a".repeat(30), viewModel.userProfileFlow.first().name)
    }
}
