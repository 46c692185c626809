package faqsync

/** The outcome of an FAQ fetch or of sending FAQ usefulness votes or views. */
sealed interface FaqSyncResult

object Done : FaqSyncResult

object Error : FaqSyncResult

class Failed : FaqSyncResult

/** Fetches the FAQs from the server into the app. */
interface FetchFaqUseCase {
    suspend fun fetch(): FaqSyncResult
}

/** Sends the FAQ usefulness votes not yet sent. */
interface UsefulnessSync {
    suspend fun sync(): FaqSyncResult
}

/** Sends the FAQ views not yet sent. */
interface ViewsSync {
    suspend fun sync(): FaqSyncResult
}
