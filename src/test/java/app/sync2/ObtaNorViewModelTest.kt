/*
 * Seeds the fake backend with three video-story comments, two on story 5 and one on story 8. It
 * then logs in and saves the login data through FileCache before selecting video story 5 on the
 * view model. The test loads one refresh page from the paging source built over that view model.
 * Only the two comments that belong to the selected story are expected in the page.
 */
package app.sync2

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.content3.DatabaseFactory
import app.storage.EncryptedPreferences
import app.sync.DeviceInfo
import app.sync.ShivaApiClient
import app.util.FileCache
import backend.ShivaBackend
import com.google.gson.JsonObject
import com.melritia.shiva.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video-story view model as ProviderSwitch 86 builds it pages the comments of the selected video story. */
@RunWith(RobolectricTestRunner::class)
class ObtaNorViewModelTest {
    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = DatabaseFactory.databaseBuilder(context, AppDatabase::class.java, "shiva").build()

    @After
    fun stop() {
        backend.stop()
        db.close()
    }

    @Test
    fun commentsOfTheSelectedVideoStory() = runBlocking {
        // In the (1..3) map, i == 3 goes to story 8, so c1 and c2 are the only comments on story
        // 5.
        val comments = (1..3).map { i -> JsonObject().apply {
            addProperty("id", i); addProperty("story_id", if (i == 3) 8 else 5); addProperty("text", "c$i")
            addProperty("liked", false); addProperty("verified", false); addProperty("belong_to_current_user", false)
            addProperty("likes_count", 0); addProperty("user_name", "u"); addProperty("profile_image", ""); addProperty("date", "")
        } }
        backend.content["video_story_comments"] = comments.toMutableList()
        val prefs = EncryptedPreferences(context)
        val client = ShivaApiClient(context, prefs, DeviceInfo(context))
        client.getApi().requestSmsToken("m1")
        // Here the login data is saved through FileCache, not through prefs.saveToken as the other
        // backend tests do.
        FileCache(prefs).save(client.getApi().loginWithSmsToken("m1", backend.smsOutbox.getValue("m1")).data)
        val viewModel = ObtaNorViewModel(db.getNorsarioDao(), context, client)
        // This selected id is the story the comment page is expected to be filtered by.
        viewModel.videoStories.value = 5
        // The refresh has a null key, a load size of 6 and no placeholders. The cast throws if
        // load returns anything other than a Page.
        val page = C9.ActionDispatcher(viewModel, 6)().load(PagingSource.LoadParams.Refresh(null, 6, false)) as PagingSource.LoadResult.Page
        // c3 is missing because it belongs to story 8.
        assertEquals(listOf("c1", "c2"), page.data.map { it.text })
    }
}
