// Bridge to androidx.compose.ui.platform.PlatformTextInputModifierNodeKt (a = establishTextInputSession, the
// block's continuation last; app.purchase2.SuspendTask kind 6). The session never returns normally.
package P0

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.establishTextInputSession
import kotlin.coroutines.Continuation
import sc.startFrame

object H0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(node: PlatformTextInputModifierNode, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        startFrame(continuation) { node.establishTextInputSession(block as suspend PlatformTextInputSession.() -> Nothing) }
}
