/*
 * Turns onClick into a no-argument action that passes button.currentState, read at call time,
 * whichever id is set.
 */
package app.ui6

import app.answer.AnswerButtonModel

class ButtonClickAction(
    val onClick: (Any?) -> Unit,
    val button: AnswerButtonModel,
    val id: Int
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> onClick.invoke(button.currentState)
            else -> onClick.invoke(button.currentState)
        }
    }
}
