@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.actions

import androidx.compose.ui.node.NodeCoordinator
import c0.G0_2
import d0.K_2

// The library code LambdaDispatcher's kinds 4 and 23 held as inlined copies, kept here unchanged (library
// internals are never built): kind 4 foundation's bring-into-view parent rect (BringIntoViewResponderNode.bringIntoView's
// lambda, ContentInViewNode.calculateRectForParent inlined), kind 23 the runtime's stack trace of a failed change-list
// operation (OperationKt.attachComposeStackTrace's lambda). Both kinds now run the library's own.
private abstract class LambdaDispatcherLibraryCopies {
    abstract val param0: Any?
    abstract val param1: Any?
    abstract val param2: Any?

    fun kind4(): Any? {
                val node = param0 as H.f_2
                val rect = H.f_2.F0(node, param1 as NodeCoordinator, param2 as C4.a)
                var result: Any? = null
                if (rect != null) {
                    val coordinator = node.o
                    if (l1.l_2.a(coordinator.w, 0L)) {
                        A.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    result = rect.i(coordinator.J0(rect, coordinator.w) xor -9223372034707292160L)
                }
                result
    }

    fun kind23(): Any? {
                val anchor = param0 as c0.a?
                val reader = param1 as G0_2
                val sourceInformation = param2 as K_2
                if (anchor != null) {
                    reader.a(reader.c(anchor) - reader.t)
                }
                val frames = n0.a.h(reader, null, reader.t, null)
                val lastFrame = Tb.m_2.X0(frames) as n0.b_2?
                val groupOffset: Int? = if (lastFrame != null) lastFrame.a else null
                var extraFrames = sourceInformation.e(groupOffset)
                // The extra frames are merged only when a last frame exists and there are extras.
                // Otherwise they are appended unchanged.
                if (groupOffset != null && !extraFrames.isEmpty()) {
                    Tb.m_2.O0(extraFrames)
                    val remaining = Tb.m_2.K0(extraFrames)
                    extraFrames = Tb.m_2.c1(listOf(n0.b_2(null, groupOffset)), remaining)
                }
                Tb.m_2.c1(frames, extraFrames)
    }
}
