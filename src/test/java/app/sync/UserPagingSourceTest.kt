/*
 * Checks UserPagingSource against a local ShivaBackend holding 25 accounts, m1 to m25, each
 * scoring its own number. The test signs in as m1 and saves the login data before any page is
 * loaded. Page keys are string cursors taken from the backend's next and prev links.
 */
package app.sync

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.storage.EncryptedPreferences
import app.util.FileCache
import backend.ShivaBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPagingSourceTest {

    init { keystore.AndroidKeyStoreStandIn.install() }

    private val backend = ShivaBackend().start().useAsBaseUrl()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = EncryptedPreferences(context)

    @After
    fun stop() = backend.stop()

    @Test
    fun pagesFollowTheCursorOfTheNextAndPrevLinks() = runBlocking {
        // Account i gets score i, so the highest score is 25 and the lowest is 1.
        for (i in 1..25L) backend.accounts["m$i"] = ShivaBackend.Account(i, "m$i").apply { score = i.toInt() }
        val client = ShivaApiClient(context, prefs, DeviceInfo(context))
        client.getApi().requestSmsToken("m1")
        FileCache(prefs).save(client.getApi().loginWithSmsToken("m1", backend.smsOutbox.getValue("m1")).data)
        val errors = mutableListOf<Throwable>()
        // As app/ui/actions/LambdaDispatcher kind 5 builds it.
        val source = UserPagingSource(client.api(), 2, { errors += it })
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(20, first.data.size)
        assertEquals(25, first.data.first().league_score)
        // The refresh returns the 20 highest scores, 25 down to 6, and the next cursor "20" is the
        // count loaded so far.
        assertEquals("20", first.nextKey)
        // A refresh from a null key starts at the top, so there is no previous page.
        assertNull(first.prevKey)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(5, 4, 3, 2, 1), second.data.map { it.league_score })
        // The append from "20" returns the remaining 5 scores, 5 down to 1, so there is no next
        // cursor and prev points back to "0".
        assertNull(second.nextKey)
        assertEquals("0", second.prevKey)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
