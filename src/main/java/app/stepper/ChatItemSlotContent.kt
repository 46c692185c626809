package app.stepper

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.chat.state.ShowingChatContent
import app.dictation.DictationActionLambda
import com.melritia.shiva.R

/**
 * Missing from the tree, written from its caller (ChatItemContent: the slot under a user's row): when the row's
 * message faced a grammar issue ([facedIssue]), a button that opens it ([openIssue]). [answered] is not read here.
 */
class ChatItemSlotContent(
    @Suppress("unused") private val message: ShowingChatContent,
    private val openIssue: DictationActionLambda,
    private val facedIssue: Boolean,
    @Suppress("unused") private val answered: Boolean,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        app.screen.lowered(composer, 0) {
            if (facedIssue) TextButton(openIssue) { Text(stringResource(R.string.chat_see_issue)) }
        }
    }
}
