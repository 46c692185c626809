/*
 * Map event carrying the last level; among these level events, only this one sets needsRefresh
 * true.
 */
package arman.ui

import app.content.ArmanContent

data class UserLeftLevel(
    val lastLevel: ArmanContent.Level2,
) : MapEvent(needsRefresh = true)
