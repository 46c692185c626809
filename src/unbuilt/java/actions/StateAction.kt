package actions

import app.assistant.AssistantController
import state.AssistantState

/**
 * Missing from the tree, written from its callers: AssistantController.refresh (kind 16, invoked with the current
 * state: it becomes the controller's last state). ChatScreen builds kinds 28 and 29 over its confirm-dialog flag; they
 * join when that screen does.
 */
class StateAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> (target as AssistantController).lastState = value as AssistantState
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
    }
}
