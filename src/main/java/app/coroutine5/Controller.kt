// Written from its caller, WorkTaskFunction kind 15 (the scroll offset past the viewport): a scroll controller's
// content and viewport sizes, its view state and the padding before the content.
package app.coroutine5

import androidx.compose.runtime.State

interface Controller {
    val contentSize: Size
    val viewportSize: Size
    val viewState: State<Any?>
    fun paddingOffset(): Int

    interface Size {
        fun intValue(): Int
    }
}
