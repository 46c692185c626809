package images

/** The outcome of fetching the remote images into the cache. */
sealed interface FetchResult {
    object Success : FetchResult

    object Pending : FetchResult

    class Failed : FetchResult
}

/** Fetches the remote images the app shows into the local cache. */
interface ImageFetcher {
    suspend fun fetch(): FetchResult
}
