/*
 * Gives its screen the ArmanManager for as long as the ViewModel lives.
 */
package app.ui.dialog

import androidx.lifecycle.ViewModel
import app.arman.game.ArmanManager

class ArmanViewModel(
  val armanManager: ArmanManager
) : ViewModel()
