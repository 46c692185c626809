/*
 * Runs one message button's action when called, and writes whatever the action hands back into the
 * shared delegate state.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.course.Message
import app.navigation.performAction

class ComposableActionLambda(
  private val message: Message,
  val navController: NavController,
  private val actionDelegate: MutableState<Any?>,
  val kind: Int
) : () -> Unit {
  override fun invoke() {
    // Kind 0 means the second button, which is asserted non-null; every other kind uses the first
    // button.
    when (kind) {
      0 -> performAction(message.type.secondButton!!.action, navController) { actionDelegate.value = it }
      else -> performAction(message.type.firstButton.action, navController) { actionDelegate.value = it }
    }
  }
}
