package conversations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.screen.lowered
import entities.SkillPerformance

/**
 * Written from its caller, ui8.ComposeLambda kind 6 (another build's conversation report; the file names it
 * ItemContentLambda): one list item. Kind 20: the conversation's title; kind 21: a skill's percent.
 * Waits in src/unbuilt with entities.SkillPerformance.
 */
class ConversationItemContent(val item: Any?, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            20 -> Text((item as Conversation).title)
            21 -> Text("${(item as SkillPerformance).percent}%")
            else -> throw IllegalStateException("ConversationItemContent kind $kind is not written")
        }
    }
}
