/*
 * Pairs the previous level, possibly null, with the newly selected level.
 */
package app.arman.game

import app.content.ArmanContent

data class ArmanNavigatingLevel(
  val oldLevel: ArmanContent.Level2?,
  val newLevel: ArmanContent.Level2
)
