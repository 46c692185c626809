@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package block

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import app.assistant.AssistantController
import data.EventHub
import kotlin.coroutines.Continuation
import state.AssistantState

/**
 * Missing from the tree, written from its caller jaldatec SuspendTask: kind 2 is the cursor blink step run in a
 * coroutine scope (kind 11; the library's own CursorAnimationState step), kind 6 keeps each state the assistant
 * controller's engine reports as its last state (kind 22), kind 8 hands each event of an EventHub to its handler
 * (kind 23).
 */
class ScopeBlock(val receiver: Any?, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            2 -> (receiver as CursorAnimationState).snapToVisibleAndAnimate()
            6 -> (receiver as AssistantController).lastState = value as AssistantState
            else -> (receiver as EventHub).handle(value)
        }
    }
}
