// Bridges: compose ui's pointer change, its change helpers and HitPathTracker (internal) under the names
// PurchaseHelper's pointer dispatch (the R8 copy of PointerInputEventProcessor.process) uses; and the store update
// its Vosk preparation calls.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.purchase

import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.node.HitTestResult
import androidx.datastore.core.DataStore

internal typealias PointerChange = PointerInputChange
internal typealias PathTracker = HitPathTracker

internal fun PointerInputChange.isConsumed(): Boolean = isConsumed

/** The hit nodes (the result is itself the list). */
internal val HitTestResult.entries: List<androidx.compose.ui.Modifier.Node> get() = this

/** Whether a pointer input was suspended during the dispatch: this compose ui reports none. */
internal val InternalPointerEvent.isSuspended: Boolean get() = false

internal object PointerChanges {
    fun changedToDown(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    /** The change's move as a packed offset; [ignoreConsumed] counts a consumed move too. */
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

internal fun HitPathTracker.addPath(isTouchEvent: Boolean, id: PointerId, hitResult: HitTestResult) =
    addHitPath(id, hitResult, isTouchEvent)

internal fun HitPathTracker.dispatch(event: InternalPointerEvent, isInBounds: Boolean): Boolean =
    dispatchChanges(event, isInBounds)

internal suspend fun <T> DataStore<T>.update(transform: (T) -> T): T = updateData { transform(it) }
