/*
 * Supplies two nested slot lambdas for a chat item, selected by kind. A non-zero kind expects a
 * RowScope, resolves text dimensions and lays out ChatItemColumnLayout with the message appearance
 * and small spacing. It passes as content a new ChatItemColumnContent with kind 0. That inner
 * instance expects a B.B_2 scope and renders ChatItemColumn with a ChatColumnContent slot built
 * from the same message and reactions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.stepper
import c0.*

import app.chat.column.ChatColumnContent
import app.chat.state.ShowingChatContent
import app.chat.ui.ChatItemColumn
import app.chat.ui.ChatItemColumnLayout
import app.chat2.ManagerNavigationAction
import app.fonts.LocalTextDimensions
import app.lesson.state.Dimensions
import app.lesson.state.SmallDimensions
import app.theme.smallSpacing
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

class ChatItemColumnContent(
    @JvmField val message: ShowingChatContent,
    @JvmField val reactions: ManagerNavigationAction,
    @JvmField val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is invoked with any other scope
                // type, so the kind and the caller's scope must match.
                scope as B.B_2
                // Skips only when flags masked with 0x51 equal 0x10 and the composer can skip:
                // flags 0x10 or 0x12 skip, while 0x11 recomposes.
                if ((flags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ChatItemColumn(
                        message,
                        false,
                        null,
                        null,
                        null,
                        k0.h.d(1317037882, ChatColumnContent(7, message, reactions), composer),
                        composer,
                        196608,
                        30,
                    )
                }
            }
            else -> {
                scope as RowScope
                if ((flags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val appearance = message.appearance
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1723223274)
                    var textDims = composerImpl.consume(LocalTextDimensions) as Dimensions?
                    if (textDims == null) {
                        textDims = SmallDimensions
                    }
                    composerImpl.p(false)
                    ChatItemColumnLayout(
                        appearance,
                        textDims.smallSpacing,
                        null,
                        k0.h.d(1547282922, ChatItemColumnContent(message, reactions, 0), composer),
                        composer,
                        3072,
                        4,
                    )
                }
            }
        }
    }
}
