/*
 * One suspend lambda class whose variant picks the work. Variant 0 fetches a word's pronunciation
 * and hands it to downloadPronunciation. Variant 1 fetches a dictionary lookup for
 * handleLookupResult. Variant 2 refreshes the status held in a WebService's state. Variant 3
 * builds a variant-0 lambda and runs it through runRequest. Each constructor fills only the fields
 * its variant reads and leaves the rest null, so those fields are unwrapped with !! per branch.
 */
package app.sync2

import app.callbacks.ViewModelCallback
import app.content.ui.ActivityEventHelper
import app.content.ui.Provider2
import app.course.CourseItemType
import app.di.ContextLambda
import app.lookup.CourseState
import app.network.runRequest
import com.melritia.shiva.model.content.Word

class WordLookupLambda private constructor(
    private val variant: Int,
    private val handler: PronunciationHandler?,
    private val word: String?,
    private val callback: Function<*>?,
    private val webService: WebService?,
    private val viewModel: ActivityEventHelper?,
    private val entry: Word?,
    private val scope: ContextLambda?,
    private val from: String?,
    private val courseType: CourseItemType?,
) : suspend () -> Unit {

    // variant 0 downloads the pronunciation, variant 1 looks the word up in the dictionary
    constructor(handler: PronunciationHandler, word: String, callback: Function<*>, variant: Int) :
        this(variant, handler, word, callback, null, null, null, null, null, null)

    /**
     * Variant 2 needs only the WebService whose state it updates.
     */
    constructor(webService: WebService) :
        this(2, null, null, null, webService, null, null, null, null, null)

    /**
     * Variant 3 carries what it needs to build the Provider2 callback for a nested download.
     */
    constructor(
        viewModel: ActivityEventHelper,
        word: Word,
        scope: ContextLambda,
        from: String,
        courseType: CourseItemType,
    ) : this(3, null, null, null, null, viewModel, word, scope, from, courseType)

    /**
     * The callback is stored as Function<*>. Variant 0 relies on it being a suspend (Boolean) ->
     * Unit, and variant 1 on it being a (CourseState) -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (variant) {
            0 -> {
                val handler = handler!!
                val word = word!!
                val response = handler.shivaApi.api.getPronunciation(word)
                handler.downloadPronunciation(word, response, callback as suspend (Boolean) -> Unit)
            }
            1 -> {
                val handler = handler!!
                val word = word!!
                val response = handler.shivaApi.api.lookupWord(word)
                handler.handleLookupResult(word, response, callback as (CourseState) -> Unit)
            }
            2 -> {
                val webService = webService!!
                val state = webService.state
                // Compare-and-set loop: if state changed since it was read, the loop retries, so a
                // concurrent update is not overwritten. getStatus is called again on each retry,
                // and a null state stays null.
                while (true) {
                    val current = state.value
                    val updated = current?.copy(status = webService.shivaApi.api.getStatus())
                    if (state.compareAndSet(current, updated)) {
                        break
                    }
                }
            }
            else -> {
                val viewModel = viewModel!!
                val entry = entry!!
                val handler = viewModel.pronunciationHandler
                val text = entry.word
                val onStatus = ViewModelCallback(viewModel, 6)
                val scope = scope!!
                val callback = Provider2(viewModel, from!!, courseType!!, entry)
                // The download runs as a nested variant-0 lambda through the handler's weak
                // Context reference. Results go to Provider2, and the ViewModelCallback (variant
                // 6) is passed as onStatus.
                handler.contextRef.runRequest(
                    scope,
                    onStatus,
                    request = WordLookupLambda(handler, text, callback, 0),
                )
            }
        }
    }
}
