/*
 * Immutable term title row; term may be null, with status defaulting to NOT_FINISHED.
 */
package download

import app.term.Term
import app.term.TermStatus

data class TermTitleModel(
    val termTitle: String = "",
    val term: Term? = null,
    val termStatus: TermStatus = TermStatus.NOT_FINISHED,
    val progress: Float = 0f
)
