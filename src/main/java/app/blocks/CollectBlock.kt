package app.blocks

import androidx.compose.foundation.gestures.AnchoredDraggableState
import app.work.privateFieldValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The anchored drag's restarted block (kind 26): runs the caller's drag [block] in the state's drag scope with the latest
 * anchors (the scope is private to the library: read by reflection).
 */
class CollectBlock(val block: Function3<Any?, Any?, Any?, Any?>, val state: AnchoredDraggableState<*>, val completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(anchors: Any?) {
        val scope: Any? = state.privateFieldValue(AnchoredDraggableState::class.java, "anchoredDragScope")
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(scope, anchors, cont) }
    }
}
