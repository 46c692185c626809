package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.fetch.NavActionHandler

/**
 * Written from its one caller, app.ui.compose.LambdaDispatcher (kind 27): the lazy list's row for message [index]
 * of [messages]. Kind 1, the only one named, shows the message's text; [handler] is kept for the row's owner.
 */
class MessageRowLambda(val kind: Int, val messages: List<*>, val handler: NavActionHandler) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if ((changed and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val message = messages[index]
        val content: @Composable () -> Unit = { Text(message.toString()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
