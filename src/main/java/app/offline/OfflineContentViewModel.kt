package app.offline

import androidx.lifecycle.ViewModel
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sc.startFrame

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 28 (another version): content kept for offline
 * use, downloaded from the first of its three resources that exists, each with its own downloader into [directory].
 */
class OfflineContentViewModel(directory: File) : ViewModel() {
    val primaryDownloader = OfflineDownloader(directory)
    val secondaryDownloader = OfflineDownloader(directory)
    val fallbackDownloader = OfflineDownloader(directory)
}

data class OfflineContent(
    val primaryResource: OfflineResource?,
    val secondaryResource: OfflineResource?,
    val fallbackResource: OfflineResource?,
)

data class OfflineResource(val download_url: String)

/** Saves a URL's file under its last path segment in [directory] (the frame's call form). */
class OfflineDownloader(private val directory: File) {
    fun download(url: String, continuation: Continuation<*>): Any? = startFrame(continuation) {
        withContext(Dispatchers.IO) {
            URL(url).openStream().use { input -> File(directory, url.substringAfterLast('/')).outputStream().use { input.copyTo(it) } }
        }
    }
}
