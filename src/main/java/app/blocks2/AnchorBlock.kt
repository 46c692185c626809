@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.blocks2

import androidx.compose.material3.internal.AnchoredDraggableState
import app.work.privateFieldValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The anchored drag's restarted block (kind 2): runs the caller's drag [block] in the state's drag scope with the latest
 * anchors (the scope is private to the library: read by reflection).
 */
internal class AnchorBlock(val block: Function3<Any?, Any?, Any?, Any?>, val state: AnchoredDraggableState<*>, val completion: Any?, val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(anchors: Any?) {
        val scope: Any? = state.privateFieldValue(AnchoredDraggableState::class.java, "anchoredDragScope")
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(scope, anchors, cont) }
    }
}
