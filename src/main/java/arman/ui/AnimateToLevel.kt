/*
 * Map event carrying a previous and next level, with needsRefresh false.
 */
package arman.ui

import app.content.ArmanContent

data class AnimateToLevel(
    val previousLevel: ArmanContent.Level2,
    val nextLevel: ArmanContent.Level2,
) : MapEvent(needsRefresh = false)
