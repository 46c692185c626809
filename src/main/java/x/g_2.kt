// Bridge to androidx.compose.foundation.gestures.DefaultDraggableState (internal to foundation): c is its drag mutex and b
// its drag scope (private, read by reflection), as the drag(priority, block) copies read them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package x

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DefaultDraggableState
import androidx.compose.foundation.gestures.DragScope
import app.work.privateFieldValue

typealias g_2 = DefaultDraggableState

val DefaultDraggableState.c: MutatorMutex get() = privateFieldValue(DefaultDraggableState::class.java, "scrollMutex")
val DefaultDraggableState.b: DragScope get() = privateFieldValue(DefaultDraggableState::class.java, "dragScope")
