// Bridge to foundation's draggable state as the drag(priority, block) copies hold it: the DraggableState interface (its
// default implementation, DefaultDraggableState, is not public in the library's bytecode, so a cast to it would fail at
// run time); c is the default state's drag mutex and b its drag scope (private, read by reflection).
package x

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import app.work.privateFieldValue

typealias g_2 = DraggableState

private val defaultDraggable: Class<*> get() = Class.forName("androidx.compose.foundation.gestures.DefaultDraggableState")
val DraggableState.c: MutatorMutex get() = privateFieldValue(defaultDraggable, "scrollMutex")
val DraggableState.b: DragScope get() = privateFieldValue(defaultDraggable, "dragScope")
