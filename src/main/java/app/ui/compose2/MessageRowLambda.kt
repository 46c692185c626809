package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import listitems.textRow
import app.fetch.NavActionHandler

/**
 * Written from its one caller, app.ui.compose.LambdaDispatcher (kind 27): the lazy list's row for message [index]
 * of [messages]. Kind 1, the only one named, shows the message's text; [handler] is kept for the row's owner.
 */
class MessageRowLambda(val kind: Int, val messages: List<*>, val handler: NavActionHandler) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        textRow(messages[index], composer, changed)
    }
}
