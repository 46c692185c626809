/*
 * Collects the distinct cover URLs of three tables and loads each into Coil's memory and disk
 * caches. The fetched flag and sync time in the JSON-backed setting are written only when every
 * load succeeded, so a failure leaves the earlier values in place.
 */
package images

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.storage.jsonStore
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.melritia.shiva.model.datastore.setting.FunctionalitySetting

val Context.functionalitySetting by jsonStore("functionality_setting.json", FunctionalitySetting.serializer())

/**
 * GetRemoteImagesWorker's fetcher: the covers of the stored stories, dictations and speakings into Coil's caches.
 * Pending while no content is stored; once all load, the images are marked fetched with the time.
 */
class RemoteImageFetcher(private val context: Context, private val database: RoomDatabase) : ImageFetcher {
    override suspend fun fetch(): FetchResult {
        // Runs on a read-only connection. UNION drops duplicate covers, so a URL shared by several
        // rows is requested only once.
        val urls = performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT cover FROM Story UNION SELECT cover FROM Dictation UNION SELECT cover FROM Speaking")
            try {
                buildList { while (statement.step()) add(statement.getText(0)) }
            } finally {
                statement.close()
            }
        }.filter { it.isNotEmpty() }
        // Also returns Pending when every stored cover is empty, because the filter above removes
        // those.
        if (urls.isEmpty()) return FetchResult.Pending
        val loader = ImageLoader.Builder(context).build()
        // all stops at the first non-success result, so later URLs are not requested in that run.
        val loaded = urls.all { url ->
            loader.execute(ImageRequest.Builder(context).data(url).memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED).build()) is SuccessResult
        }
        if (!loaded) return FetchResult.Failed()
        context.functionalitySetting.updateData { it.copy(remoteImagesFetched = true, lastRemoteImagesSyncAt = System.currentTimeMillis()) }
        return FetchResult.Success
    }
}
