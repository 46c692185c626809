// Missing from the tree, written from app.compose.ui.SummaryLambda (kind 2): which answer of each item the list shows.
package components

enum class AnswerMode { LAST_ANSWER }
