/*
 * Loads leaderboard pages for the Paging library, keyed by the cursor strings that the server puts
 * in its next and prev links. load fetches with the fixed page and the current cursor key, and
 * turns the links into keys through parseQueryParams. Any failure is passed to errorHandler before
 * an error result is returned.
 */
package app.sync

import android.net.Uri
import androidx.core.net.toUri
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.network.HttpErrorException
import api.model.LeaderboardEntry
import java.io.IOException

class UserPagingSource(
    private val api: ApiCall,
    private val page: Int,
    private val errorHandler: (Throwable) -> Unit
) : PagingSource<String, LeaderboardEntry>() {

    /**
     * On refresh, restarts from the page nearest the anchor: its previous key, or its next key
     * when it has none. With no anchor it returns null, so loading starts again from the first
     * page.
     */
    override fun getRefreshKey(state: PagingState<String, LeaderboardEntry>): String? {
        return state.anchorPosition?.let { anchorPos ->
            state.closestPageToPosition(anchorPos)?.prevKey
                ?: state.closestPageToPosition(anchorPos)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, LeaderboardEntry> =
        try {
            val response = api.fetchPage(page, params.key)

            // An empty user list ends forward paging even when the server still sends a next link:
            // users=[] with a next link holding cursor=abc gives nextKey null, while a non-empty
            // list gives nextKey "abc".
            val next = response.data.items.users.let {
                if (it.isEmpty()) {
                    null
                } else {
                    response.data.next?.let { parseQueryParams(it)["cursor"] }
                }
            }
            val prev = response.data.prev?.let {
                parseQueryParams(it)["cursor"]
            }

            LoadResult.Page(
                data = response.data.items.users,
                prevKey = prev,
                nextKey = next
            )
        } catch (e: IOException) {
            errorHandler(e)
            e.printStackTrace()
            LoadResult.Error(e)
        } catch (e: HttpErrorException) {
            errorHandler(e)
            e.printStackTrace()
            LoadResult.Error(e)
        } catch (e: Exception) {
            errorHandler(e)
            e.printStackTrace()
            LoadResult.Error(e)
        }

    companion object {
        /**
         * Collects the query parameters of the URL into a map by name. For a name that appears
         * more than once, getQueryParameter keeps only its first value.
         */
        private fun parseQueryParams(url: String): HashMap<String, String> {
            val params = HashMap<String, String>()
            val uri: Uri = url.toUri()
            for (key in uri.getQueryParameterNames()) {
                val value: String? = uri.getQueryParameter(key)
                params[key] = value.toString()
            }
            return params
        }
    }
}
