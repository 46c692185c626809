package results

/**
 * Missing from the tree, written from its caller (app.compose.ui.SummaryLambda's summary kind): a finished exercise's
 * summary, its answers (listed under the header, which counts them) and the two values its chart compares.
 */
class ResultSummary(val answers: List<Any?>, val primaryValue: Float, val secondaryValue: Float)
