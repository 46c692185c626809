// The members FetchContinuation's view-model kinds (5 purchase refresh, 6 speaking extraction, 7 course extraction,
// 8 SMS token request) use, under the names it gives them, with the body as the continuation of their suspending calls.
package app.fetch

import api.model.NewSubscriptions
import app.content.model.ExtractionState
import app.content2.CourseViewModel
import app.conversation.suspendCall
import app.course.CourseItem
import app.course.Speaking
import app.login.LoginViewModel
import app.sync.ApiCall
import app.sync2.PurchaseViewModel
import app.sync2.SpeakingViewModel
import com.melritia.shiva.model.content.ModelContent
import com.melritia.shiva.model.content.SpeakingContent
import kotlin.coroutines.Continuation

internal val PurchaseViewModel.apiProvider get() = shivaApi
internal val LoginViewModel.apiProvider get() = shivaApi

internal fun ApiCall.fetchSubscriptions(type: Int, market: String, c: Continuation<Any?>) = suspendCall(c) { fetchSubscriptions(type, market) }
internal fun ApiCall.fetchProducts(type: Int, market: String, c: Continuation<Any?>) = suspendCall(c) { fetchProducts(type, market) }
internal fun ApiCall.fetchAll(type: Int, market: String, c: Continuation<Any?>) = suspendCall(c) { fetchAll(type, market) }
internal fun ApiCall.requestSmsToken(mobileNumber: String, c: Continuation<Any?>) = suspendCall(c) { requestSmsToken(mobileNumber) }

/** The view model's subscription refresh with the fetched subscriptions (its private suspend step). */
internal fun refreshSubscription(viewModel: PurchaseViewModel, response: NewSubscriptions, c: Continuation<Any?>): Any? =
    PurchaseViewModel::class.java.getDeclaredMethod("refreshSubscription", NewSubscriptions::class.java, Continuation::class.java)
        .apply { isAccessible = true }.invoke(viewModel, response, c)

/** The speaking's content, loaded with its extraction state reported to [setStatus] (as the view model opens a speaking). */
internal fun extractContent(viewModel: SpeakingViewModel, speaking: Speaking, setStatus: (Any?) -> Unit, c: Continuation<Any?>): Any? =
    suspendCall(c) {
        setStatus(ExtractionState.EXTRACTING)
        val content = viewModel.speakingFileManager.loadSpeaking(speaking) ?: SpeakingContent()
        setStatus(ExtractionState.EXTRACTED)
        content
    }

internal fun runExtraction(
    viewModel: CourseViewModel, item: CourseItem, setStatus: suspend (ExtractionState) -> Unit, onResult: (ModelContent?) -> Unit,
    c: Continuation<Any?>,
): Any? = suspendCall(c) { viewModel.runExtraction(item, setStatus, onResult) }

internal fun app.achievements.AchievementRepository.saveCount(count: Int, c: Continuation<Any?>) = suspendCall(c) { saveCount(count) }
