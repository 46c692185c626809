// Bridges: foundation's gesture internals under the R8 names the coroutine5 state-machine lambda (kinds 6-11) uses. The
// default draggable/scrollable states are package-private classes: the names stand for their public interfaces and
// their fields are read by reflection (app/coroutine5/GestureNames.kt).
package x

typealias g_2 = androidx.compose.foundation.gestures.DraggableState
typealias k_2 = androidx.compose.foundation.gestures.ScrollableState
typealias e0_2 = androidx.compose.foundation.gestures.ScrollScope
/** A gesture block (a suspend function of one argument, as a Function2 with its continuation). */
typealias C_2 = Function2<Any?, Any?, Any?>
