/*
 * Wraps a list of Leitner cards as the content of a sync request body.
 */
package api.model

import app.course.LeitnerCard

data class LeitnerSyncRequest(
    val content: List<LeitnerCard>
)
