// Bridge to foundation's scrollable state: the ScrollableState interface (its default implementation,
// DefaultScrollableState, is not public in the library's bytecode, so a cast to it would fail at run time); k_2(onDelta)
// makes the default one (ScrollableState(consumeScrollDelta), app.actions.RequestState's rememberScrollableState). Its
// private scope, mutex and scrolling state: app/coroutine5/GestureNames.kt.
package x

import androidx.compose.foundation.gestures.ScrollableState

typealias k_2 = ScrollableState

@Suppress("UNCHECKED_CAST")
fun k_2(onDelta: (Any?) -> Any?): ScrollableState = ScrollableState { onDelta(it) as Float }
