/*
 * Runs a content job for SpeechViewModel as a suspend block given to launch: caseId 0 shows the
 * content only when the manager allows it, and any other caseId passes the content to
 * armanChat.runWithContent.
 */
package app.chat2

import app.chat.state.ShowingChatContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ContentTask(
    private val owner: SpeechViewModel,
    private val content: ShowingChatContent,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val state = owner
                val flow = state.manager.canShowContent
                // first() suspends until the flow emits, and only a true value leads to
                // launchContent.
                val flag = flow.first()
                if (flag == true) {
                    state.launchContent(content)
                }
            }
            else -> {
                val state = owner
                val repository = state.manager
                val block = PlainAction(state, 0)
                repository.armanChat.runWithContent(content, block)
            }
        }
    }
}
