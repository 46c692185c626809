package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.chat.state.ShowingChatContent
import app.stepper.ChatItemComposable

/**
 * Missing from the tree, written from its caller (app.stepper.ChatItemContent, kind 1): a chat row's text, drawn by
 * ChatItemComposable (kind 1: the text and, once present, its secondary line). [compact] is not read by this plain form.
 */
class ItemTextContent(private val message: ShowingChatContent, @Suppress("unused") private val compact: Boolean, private val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        check(kind == 1) { "ItemTextContent kind $kind is not written" }
        ChatItemComposable(message, 1).invoke(scope, composer, changed)
    }
}

/**
 * The drawable [image] on [modifier] (lowered; app.stepper.AvatarBoxContent gives only these two, the mask 252 leaving
 * the other six at their defaults, which it passes as 0, null and false).
 */
fun ResourceImage(
    image: Int, modifier: androidx.compose.ui.Modifier, p2: Int, p3: Any?, p4: Any?, p5: Boolean, p6: Any?, p7: Any?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = app.screen.lowered(composer, changed and 1) {
    androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(image), null, modifier)
}
