package tooltipcontent

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import chatmodel.ChatItem

/** Missing from the tree, written from its user (AppHelpers.ChatWordItem's tooltip, kind 25): the line's revealed word. */
class TooltipContent(private val item: ChatItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(item.revealedWord?.text.orEmpty()) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
