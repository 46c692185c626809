package R9

import app.coroutine2.NorsarioViewModel
import app.course.NorsarioLevel
import kotlin.coroutines.Continuation

/** ViewModelFlowContinuation's case 7: the level the play manager has finished and not yet left (the board's lastFinishedLevel). */
class GuideCollector(
    private val viewModel: NorsarioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (NorsarioLevel?) -> Unit {
    override suspend fun invoke(level: NorsarioLevel?) = viewModel.updateState { it.copy(lastFinishedLevel = level) }
}
