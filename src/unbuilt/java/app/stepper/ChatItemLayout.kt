/*
 * Lays out one chat message row. First comes a ChatItemColumn holding the message body. Unless the
 * AI is typing, a width-limited column follows with close, retry and action-slot content, each
 * passed with its own visibility flag. An optional hint text comes last. Each layout node follows
 * the same sequence: create or reuse the node, then apply its policy, composition locals, a folded
 * key hash and a materialized modifier, with one node factory and setter set reused for all nodes.
 * Text dimensions, with a SmallDimensions fallback, set the spacing of the row and of the inner
 * button column.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.stepper
import c0.*

import app.actions.ActionSlotContent
import app.actions.DispatchingCallback
import app.chat.actions.ChatItemActions
import app.chat.body.MessageBodyContent
import app.chat.state.ShowingChatContent
import app.chat.ui.ChatHintText
import app.chat.ui.ChatItemColumn
import app.fonts.LocalTextDimensions
import app.fonts.SizeClass
import app.lesson.state.Dimensions
import app.lesson.state.SmallDimensions
import app.screens.SectionContent
import app.ui.compose2.AuthActionHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope

class ChatItemLayout(
    @JvmField val message: ShowingChatContent,
    @JvmField val scope: AuthActionHandler,
    @JvmField val onCopy: () -> Unit,
    @JvmField val actions: ChatItemActions,
    @JvmField val isUserMessage: Boolean,
    @JvmField val isVisibleProvider: () -> Boolean,
    @JvmField val sender: SectionContent,
    @JvmField val onCancel: () -> Unit,
    @JvmField val padding: DispatchingCallback,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, flags: Int) {
        // Skips the whole row when flags masked with 0x51 equal 0x10 and the composer is skipping;
        // for example, 0x10 skips and 0x11 recomposes.
        if ((flags and 0x51) == 0x10 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val composerImpl = composer as Composer
            // Falls back to the small dimension set when none is provided.
            composerImpl.startReplaceGroup(-1723223274)
            val dimensionsLocal = LocalTextDimensions
            var textDims = composerImpl.consume(dimensionsLocal) as Dimensions?
            if (textDims == null) {
                val sizeClass = SizeClass.SMALL
                textDims = SmallDimensions
            }
            composerImpl.p(false)
            val rowPolicy = B.y_2.a(B.i_2(textDims.mediumSpacing, false, null), p0.c_2.o, composer, 48)
            val rowKeyHash = c0.b_2.s(composer)
            // The Long from c0.b_2.s is folded to an Int by xoring its upper 32 bits onto the
            // lower ones; 0x0000000100000002 gives 3.
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val modifier = p0.o_2.a
            val rowModifier = composer.materialize(modifier)
            val nodeFactory = O0.j_2.b
            composerImpl.startReusableNode()
            // A node is created on insertion and reused on recomposition. The same factory,
            // setters and sequence are repeated below for the column and button nodes.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b_2.A(composer, setMeasurePolicy, rowPolicy)
            val setLocals = O0.j_2.e
            c0.b_2.A(composer, setLocals, rowLocals)
            val setKeyHash = O0.j_2.g
            // The hash setter runs only on insertion or when the remembered value differs from
            // rowHash, so an unchanged hash triggers no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                r1.w_2.v(rowHash, composerImpl, rowHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b_2.A(composer, setModifier, rowModifier)
            val itemSlot = ChatItemComposables.itemSlot
            val bodyContent = k0.h.d(
                1594985926,
                MessageBodyContent(message, onCopy, actions, isUserMessage, 1),
                composer,
            )
            // ChatItemColumn receives true, the AuthActionHandler, the shared itemSlot and the
            // body built from MessageBodyContent with mode 1.
            ChatItemColumn(message, true, scope, itemSlot, null, bodyContent, composer, 199728, 16)
            // isHintShown is read once and drives both the retry content's visibility flag and the
            // hint text at the end.
            val isHintShown = message.isHintShown
            composerImpl.startReplaceGroup(373716234)
            // While message.isAiTyping is true the whole button column is left out. The replace
            // group around it is still opened, so the slot structure stays the same either way.
            if (!message.isAiTyping) {
                // message.appearance.width is the fraction of the available width the column
                // fills; for example, 0.75 gives three quarters.
                val columnModifier = modifier.fillMaxWidth(message.appearance.width)
                val verticalArrangement = B.k_2.f
                val horizontalAlignment = p0.c_2.j
                val columnPolicy = B.r0_2.a(verticalArrangement, horizontalAlignment, composer, 6)
                val columnKeyHash = c0.b_2.s(composer)
                val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                val columnLocals = composerImpl.currentCompositionLocalMap
                val materializedColumn = composer.materialize(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, setMeasurePolicy, columnPolicy)
                c0.b_2.A(composer, setLocals, columnLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    r1.w_2.v(columnHash, composerImpl, columnHash, setKeyHash)
                }
                c0.b_2.A(composer, setModifier, materializedColumn)
                composerImpl.startReplaceGroup(-1723223274)
                // Dimensions are read again inside the column with the same SmallDimensions
                // fallback, here to set the spacing between buttons.
                var buttonDims = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (buttonDims == null) {
                    val sizeClass = SizeClass.SMALL
                    buttonDims = SmallDimensions
                }
                composerImpl.p(false)
                val buttonsPolicy = B.r0_2.a(B.i_2(buttonDims.mediumSpacing, false, null), horizontalAlignment, composer, 0)
                val buttonsKeyHash = c0.b_2.s(composer)
                val buttonsHash = (buttonsKeyHash xor (buttonsKeyHash ushr 32)).toInt()
                val buttonsLocals = composerImpl.currentCompositionLocalMap
                val materializedButtons = composer.materialize(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, setMeasurePolicy, buttonsPolicy)
                c0.b_2.A(composer, setLocals, buttonsLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsHash) {
                    r1.w_2.v(buttonsHash, composerImpl, buttonsHash, setKeyHash)
                }
                c0.b_2.A(composer, setModifier, materializedButtons)
                // The close content's visibility follows !hintActivated and the retry content's
                // follows !isHintShown, so the two can appear independently.
                val showFooter: Boolean = !message.hintActivated
                val closeContent = k0.h.d(-894941615, AnimatedVisibilityContent(sender, message, 0), composer)
                val columnScope = B.v0_2.a_5
                androidx.compose.animation.b_2.c(columnScope, showFooter, null, null, null, null, closeContent, composer, 1572870, 30)
                androidx.compose.animation.b_2.c(
                    columnScope, !isHintShown, null, null, null, null,
                    k0.h.d(-2005299576, AnimatedVisibilityContent(sender, message, 1), composer), composer, 1572870, 30,
                )
                composerImpl.p(true)
                // isVisibleProvider is invoked during composition, so this slot's flag reflects
                // its value at that pass. ActionSlotContent receives mode 11 along with onCancel,
                // onCopy, padding and the message.
                androidx.compose.animation.b_2.c(
                    columnScope, isVisibleProvider(), null, null, null, null,
                    k0.h.d(769769197, ActionSlotContent(onCancel, onCopy, padding, message, 11), composer), composer, 1572870, 30,
                )
                composerImpl.p(true)
            }
            composerImpl.p(false)
            composerImpl.startReplaceGroup(373744927)
            val hintText: String? = message.hint
            // The hint appears only when message.hint is non-null and isHintShown is true; a null
            // hint shows nothing even when the flag is set.
            if (hintText != null && isHintShown) {
                ChatHintText(hintText, composer, 0)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
