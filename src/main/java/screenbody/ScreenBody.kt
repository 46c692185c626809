/*
 * Draws a bottom bar that fills the width. A linear progress bar comes from progress, and under it
 * one text line per translation, shown only while showTranslation is true. invoke builds this
 * content and runs it in the given composer.
 */
package screenbody

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import chat.ChatViewModel
import chatmodel.ChatItem
import chatmodel.ChatWord

/**
 * Missing from the tree, written from its user (AppHelpers.ChatScreen's scaffold, kind 9): the bottom bar - the chat's
 * progress, and the translations while they are switched on.
 */
@Suppress("UNUSED_PARAMETER")
class ScreenBody(
    private val chatViewModel: ChatViewModel,
    private val chat: State<List<ChatItem>?>,
    private val showTranslation: State<Boolean>,
    private val progress: State<Float>,
    private val words: State<List<ChatWord>?>,
    private val translations: State<List<String>?>,
    private val navController: NavController,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed is not read; the content runs with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                // The value is passed straight through. For example, 0.25 fills a quarter of the
                // width.
                LinearProgressIndicator(progress.value, Modifier.fillMaxWidth())
                // A null translation list draws no lines. Turning showTranslation off removes the
                // lines on the next recomposition.
                if (showTranslation.value) translations.value.orEmpty().forEach { Text(it) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
