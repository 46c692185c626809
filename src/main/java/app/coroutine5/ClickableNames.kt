// The foundation and coroutine members the state-machine lambda's kinds 0 and 1 use under R8's names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package app.coroutine5

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import app.work.privateField
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DisposableHandle

/** MutableInteractionSource.emit, the block's continuation last. */
internal fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<Any?>): Any? =
    suspend { emit(interaction) }.startCoroutineUninterceptedOrReturn(continuation)

/** DisposableHandle.dispose. */
internal fun DisposableHandle.a() = dispose()

/** The clickable node's current press (private pressInteraction). */
internal var AbstractClickableNode.B: PressInteraction.Press?
    get() = privateField(AbstractClickableNode::class.java, "pressInteraction").get(this) as PressInteraction.Press?
    set(value) = privateField(AbstractClickableNode::class.java, "pressInteraction").set(this, value)
