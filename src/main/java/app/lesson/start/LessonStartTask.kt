package app.lesson.start

import app.course.Dictation
import app.course.Speaking
import app.course.Story
import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Starts a dictation (kind 9), speaking (11) or story (15) from its start sheet: without a subscription (unlimited or
 * days remaining) the purchase is asked for, whatever the item; a subscribed user with the item not downloaded is sent to
 * the download manager; otherwise the item opens. The dashboard's enhancement list (work.StoryTask) starts its items
 * the same way, with the user of its content manager.
 */
class LessonStartTask(
    private val userInfo: Flow<UserInfo>,
    private val item: Any,
    private val open: () -> Any?,
    private val needPurchase: () -> Unit,
    private val needDownload: () -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LessonStartViewModel, item: Any, open: () -> Any?, needPurchase: () -> Unit, needDownload: () -> Unit, completion: Continuation<*>?, kind: Int) :
        this(viewModel.userInfo, item, open, needPurchase, needDownload, completion, kind)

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
            !downloaded -> needDownload()
            else -> open()
        }
    }
}
