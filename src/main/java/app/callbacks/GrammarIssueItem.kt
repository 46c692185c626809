/*
 * Pairs a piece of text with the grammar issue type it has.
 */
package app.callbacks

data class GrammarIssueItem(
    val text: String,
    val type: GrammarIssueType
)
