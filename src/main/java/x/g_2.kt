// Bridge to androidx.compose.foundation.gestures.DraggableState (the default state's class is private to foundation, so
// the name stands for its interface; its drag scope and mutex: app/coroutine5/GestureNames.kt).
package x

typealias g_2 = androidx.compose.foundation.gestures.DraggableState
