package actions

import app.assistant.AssistantController
import state.AssistantState

/**
 * Missing from the tree, written from its callers: AssistantController.refresh (kind 16, invoked with the current
 * state: it becomes the controller's last state). app.chat2.ChatScreen's confirm dialog calls kinds 28 (confirm) and 29
 * (dismiss) with no argument: both close the dialog (its flag goes false).
 */
class StateAction(val target: Any?, val kind: Int) : (Any?) -> Unit, () -> Unit {
    override fun invoke() {
        when (kind) {
            28, 29 -> (target as androidx.compose.runtime.MutableState<Any?>).value = false
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            16 -> (target as AssistantController).lastState = value as AssistantState
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }
}
