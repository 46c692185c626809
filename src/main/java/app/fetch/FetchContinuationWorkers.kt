// The members FetchContinuation's fetch-worker kinds (17-21, the workers' doWork in frame form) use, under the names
// it gives them: a worker's API client and logger (private to the worker), the API's fetches with the body as their
// continuation, and the worker's save step (its private suspend function, called by reflection with that continuation).
package app.fetch

import app.conversation.suspendCall
import app.shiva.core.AnalyticsLogger
import app.sync.ApiCall
import app.sync.ShivaApiClient
import app.work.privateFieldValue
import app.work.privateMethod
import com.melritia.shiva.worker.content.DictationFetchWorker
import com.melritia.shiva.worker.content.FetchGamesWorker
import com.melritia.shiva.worker.content.SpeakingFetchWorker
import com.melritia.shiva.worker.content.StoryFetchWorker
import com.melritia.shiva.worker.functionality.ObtaNorFetchWorker
import kotlin.coroutines.Continuation

private fun Any.apiClient(): ShivaApiClient = privateFieldValue(javaClass, "shivaApi")
private fun Any.saveStep(name: String, response: Any, continuation: Continuation<Any?>): Any? =
    privateMethod(javaClass, name).invoke(this, response, continuation)

internal val DictationFetchWorker.apiProvider get() = apiClient()
internal val FetchGamesWorker.apiProvider get() = apiClient()
internal val SpeakingFetchWorker.apiProvider get() = apiClient()
internal val StoryFetchWorker.apiProvider get() = apiClient()
internal val ObtaNorFetchWorker.apiProvider get() = apiClient()
internal fun ShivaApiClient.get(): ApiCall = getApi()

internal val FetchGamesWorker.analytics: AnalyticsLogger get() = privateFieldValue(javaClass, "logger")
internal val ObtaNorFetchWorker.analytics: AnalyticsLogger get() = privateFieldValue(javaClass, "logger")

internal fun ApiCall.getDictations(continuation: Continuation<Any?>) = suspendCall(continuation) { getDictations() }
internal fun ApiCall.getSpeakings(continuation: Continuation<Any?>) = suspendCall(continuation) { getSpeakings() }
internal fun ApiCall.getStories(continuation: Continuation<Any?>) = suspendCall(continuation) { getStories() }
internal fun ApiCall.getVideoStories(continuation: Continuation<Any?>) = suspendCall(continuation) { getVideoStories() }
/** The frame passes the $default mask of the call (no argument given). */
internal fun ApiCall.getGames(mask: Int, continuation: Continuation<Any?>) = suspendCall(continuation) { getGames() }

internal fun saveDictations(worker: DictationFetchWorker, response: Any, c: Continuation<Any?>) = worker.saveStep("prefetchCovers", response, c)
internal fun saveGames(worker: FetchGamesWorker, response: Any, c: Continuation<Any?>) = worker.saveStep("saveGames", response, c)
internal fun saveSpeakings(worker: SpeakingFetchWorker, response: Any, c: Continuation<Any?>) = worker.saveStep("cacheCovers", response, c)
internal fun saveStories(worker: StoryFetchWorker, response: Any, c: Continuation<Any?>) = worker.saveStep("cacheCovers", response, c)
internal fun saveVideoStories(worker: ObtaNorFetchWorker, response: Any, c: Continuation<Any?>) = worker.saveStep("saveVideoStories", response, c)
