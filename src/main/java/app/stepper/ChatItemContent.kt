/*
 * Renders a chat item in two levels chosen by kind. The outer level (any non-zero kind) needs a
 * RowScope and takes text dimensions, falling back to SmallDimensions. It places
 * ChatItemColumnLayout with medium spacing and gives it a copy of itself with kind 0 and every
 * other field unchanged. The inner level needs a B.B_2 scope and renders ChatItemColumn with a
 * ChatItemSlotContent slot and an ItemTextContent slot, followed by a ChatItemFooter for citations
 * when showFooter is true.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.stepper
import c0.*

import app.chat.state.ShowingChatContent
import app.chat.ui.ChatItemColumn
import app.chat.ui.ChatItemColumnLayout
import app.chat.ui.ChatItemFooter
import app.quiz.actions.ActionRunner
import app.dictation.DictationActionLambda
import app.fonts.LocalTextDimensions
import app.lesson.state.Dimensions
import app.lesson.state.SmallDimensions
import app.theme.mediumSpacing
import app.widgets.ItemTextContent
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

class ChatItemContent(
    @JvmField val message: ShowingChatContent,
    @JvmField val showFooter: Boolean,
    @JvmField val citations: ActionRunner,
    @JvmField val feedback: DictationActionLambda,
    @JvmField val isCompact: Boolean,
    @JvmField val isEditable: Boolean,
    @JvmField val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // A scope of any other type makes this cast throw ClassCastException, so kind 0
                // must only be invoked where a B.B_2 is supplied.
                scope as B.B_2
                if ((flags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ChatItemColumn(
                        message,
                        false,
                        null,
                        null,
                        k0.h.d(1445888774, ChatItemSlotContent(message, feedback, isCompact, isEditable), composer),
                        k0.h.d(-365678427, ItemTextContent(message, isCompact, 1), composer),
                        composer,
                        221184,
                        14,
                    )
                    // The footer is emitted after the column in the same scope, and citations are
                    // used nowhere else in this branch.
                    if (showFooter) {
                        ChatItemFooter(citations, composer, 0)
                    }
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
                    // Using mediumSpacing here, where ChatItemColumnContent uses smallSpacing, is
                    // the only difference between the two outer layout calls.
                    val spacing = textDims.mediumSpacing
                    // The inner copy carries showFooter and citations, which only the kind 0
                    // branch reads.
                    ChatItemColumnLayout(
                        appearance,
                        spacing,
                        null,
                        k0.h.d(
                            1845625845,
                            ChatItemContent(message, showFooter, citations, feedback, isCompact, isEditable, 0),
                            composer,
                        ),
                        composer,
                        3072,
                        4,
                    )
                }
            }
        }
    }
}
