@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.actions

import playback.PlaybackController
import playback.SeekCommand
import app.util.SessionRegistry
import results.ActionResult
import app.coroutine5.SelectionPanel
import session.PlaybackSession
import session.SessionKey
import kotlinx.coroutines.launch

// The library code DispatchingCallback's library kinds held as inlined copies, kept here unchanged (library
// internals are never built): kind 1 (the text context menu's gesture node showing its menu at a click) and kind 25
// (the clickable node's focus change); those kinds now call the library's own members.
private abstract class DispatchingCallbackLibraryCopies {
    abstract val receiver: Any?

    fun kind1(p1: Any?): Any? {
                val position = (p1 as ActionResult).value
                val controller = receiver as PlaybackController
                (SessionRegistry.get(controller, SessionKey.key) as PlaybackSession?)?.let { session ->
                    val command = SeekCommand(controller, position)
                    // The seek runs asynchronously, so it may still be pending when this returns.
                    controller.scope().launch {
                        session.handle(controller, command)
                    }
                }
                Unit
    }

    fun kind25(p1: Any?): Any? {
                val started = p1 as Boolean
                val panel = receiver as SelectionPanel
                val selection = panel.selection
                // Starting clears everything. Ending releases each selected item in its own
                // coroutine, and only while a panel is active.
                if (started) {
                    panel.clearAll()
                } else {
                    if (panel.active != null) {
                        selection.forEach { item ->
                            panel.scope().launch {
                                panel.release(item)
                            }
                        }
                    }
                    // This clear runs before the launched releases; each release already holds its
                    // own item.
                    selection.clear()
                    panel.onSelectionCleared()
                }
                Unit
    }
}
