package app.chat.column

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.chat.state.ShowingChatContent
import com.melritia.shiva.R

/**
 * Missing from the tree, written from its caller (app.stepper.ChatItemColumnContent, kind 7: the chat's error row):
 * the credit error's title and description, and a button to get more credit ([onAction]) when the error offers one.
 */
class ChatColumnContent(private val kind: Int, private val message: ShowingChatContent, private val onAction: () -> Unit) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        check(kind == 7) { "ChatColumnContent kind $kind is not written" }
        app.screen.lowered(composer, 0) {
            val error = message.chatError
            if (error != null) {
                Text(stringResource(error.title))
                Text(stringResource(error.description))
                if (error.showPurchaseButton) TextButton(onAction) { Text(stringResource(R.string.chat_get_credit)) }
            } else {
                Text(message.msg)
            }
        }
    }
}
