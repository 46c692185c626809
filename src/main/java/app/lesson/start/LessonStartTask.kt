package app.lesson.start

import app.course.Dictation
import app.course.Speaking
import app.course.Story
import app.fetch.FetchContinuation
import app.sync2.EncryptedAdSession
import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Starts a dictation (kind 9), speaking (11) or story (15) from its start sheet: without a subscription (unlimited or
 * days remaining) the purchase is asked for, whatever the item; a subscribed user with the item not downloaded is sent to
 * the download manager, the item queued there first ([download]); otherwise the item opens. The dashboard's enhancement
 * list (work.StoryTask) starts its items the same way, with the user and the managers of its view model.
 */
class LessonStartTask(
    private val userInfo: Flow<UserInfo>,
    private val item: Any,
    private val open: () -> Any?,
    private val needPurchase: () -> Unit,
    private val needDownload: () -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
    private val download: suspend (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LessonStartViewModel, item: Any, open: () -> Any?, needPurchase: () -> Unit, needDownload: () -> Unit, completion: Continuation<*>?, kind: Int) :
        this(viewModel.userInfo, item, open, needPurchase, needDownload, completion, kind, viewModel::download)

    override suspend fun invoke(scope: CoroutineScope) {
        val user = userInfo.first()
        val downloaded = when (item) {
            is Dictation -> item.downloaded
            is Speaking -> item.downloaded
            is Story -> item.downloaded
            else -> false
        }
        when {
            !user.is_unlimited && user.remaining_subscribe <= 0 -> needPurchase()
            !downloaded -> {
                download(item)
                needDownload()
            }
            else -> open()
        }
    }
}

/**
 * Queues a story, dictation or speaking with the download manager through its content manager, as the first commit's
 * FetchContinuation kinds 2-4 do (the row's id and the item's id, the title and description; the download logged).
 */
suspend fun queueLesson(item: Any, stories: EncryptedAdSession, dictations: EncryptedAdSession, speakings: EncryptedAdSession) {
    val (manager, kind) = when (item) {
        is Story -> stories to 2
        is Dictation -> dictations to 3
        is Speaking -> speakings to 4
        else -> return
    }
    @Suppress("UNCHECKED_CAST")
    (FetchContinuation(manager, item, null, kind) as suspend () -> Any?).invoke()
}
