/*
 * Map event carrying only the starting level, with needsRefresh false.
 */
package arman.ui

import app.content.ArmanContent

data class InitialAnimation(
    val startingLevel: ArmanContent.Level2,
) : MapEvent(needsRefresh = false)
