/*
 * Draws one of two dialogs, chosen by kind, and passes both callbacks through unchanged.
 */
package app.ui.dialog

import androidx.compose.runtime.Composable
import app.collect.showTitleAndSubtitle
import app.ui.common.DismissibleDialog

class ActionLambda(
  private val first: () -> Unit,
  private val second: () -> Unit,
  val flags: Int,
  val kind: Int
) {
  @Composable
  operator fun invoke() {
    // Kind 0 gives the dismissible dialog; any other value gives the title-and-subtitle form.
    when (kind) {
      0 -> DismissibleDialog(first, second)
      else -> showTitleAndSubtitle(first, second)
    }
  }
}
