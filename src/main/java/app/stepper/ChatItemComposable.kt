/*
 * Renders a chat item's text, with the branch picked by kind. Kinds 0 and 2 draw only the
 * secondary text. Kind 1 and every other kind draw the body text in a column, then pass a nested
 * instance of this class, wrapped by k0.h.d, as the content of b_2.b together with a visibility
 * condition on the secondary text. The nested instance gets the same content object, so the body
 * and secondary text always come from one ShowingChatContent.
 */
package app.stepper

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.shiva.chat.AppHelpers
import app.chat.state.ShowingChatContent

/**
 * kind picks the branch in invoke; scope is cast to ColumnScope only in the body branches, so
 * kinds 0 and 2 can be invoked with any scope value.
 */
class ChatItemComposable(val content: ShowingChatContent, val kind: Int) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> AppHelpers.ChatSecondaryText(content.secondaryText, content.type, composer, 0)

            1 -> {
                val columnScope = scope as ColumnScope
                var dirty = changed
                // When the caller's flags say nothing about the scope (bits under 0xe all clear),
                // the scope is compared here and marked 4 if it changed or 2 if it did not.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(columnScope)) 4 else 2
                }
                // Skips only when the scope is reported unchanged (pattern 18 under mask 0x5b) and
                // the composer allows skipping; otherwise the body and the secondary-text call run
                // again.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppHelpers.ChatBodyText(content.message, content.type, composer, 0)
                    // Secondary text is shown whenever it is present
                    androidx.compose.animation.b_2.b(
                        columnScope, content.secondaryText != null, null, null, null, null,
                        k0.h.d(685229869, ChatItemComposable(content, 0), composer),
                        composer, (dirty and 0xe) or 0x180000, 30
                    )
                }
            }

            2 -> AppHelpers.ChatSecondaryText(content.secondaryText, content.type, composer, 0)

            else -> {
                val columnScope = scope as ColumnScope
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(columnScope)) 4 else 2
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppHelpers.ChatBodyText(content.message, content.type, composer, 0)
                    // Read once into a local so that the null check and the length check see the
                    // same value; unlike kind 1, an empty string also hides the secondary text
                    // here.
                    val text = content.secondaryText
                    // Secondary text is shown only when it is not empty
                    androidx.compose.animation.b_2.b(
                        columnScope, text != null && text.length > 0, null, null, null, null,
                        k0.h.d(-1824878196, ChatItemComposable(content, 2), composer),
                        composer, (dirty and 0xe) or 0x180000, 30
                    )
                }
            }
        }
    }
}
