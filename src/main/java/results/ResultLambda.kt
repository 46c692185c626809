package results

/**
 * Missing from the tree, written from its caller (app.compose.ui.SummaryLambda, kind 0): the action of an answer in the
 * summary's answer list. The tree gives no body for it: picking an answer does nothing more.
 */
class ResultLambda(@Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {}
}
