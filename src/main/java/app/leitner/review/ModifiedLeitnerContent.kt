/*
 * Holds a modifier, an answer callback and a session id, and passes them unchanged to
 * ModifiedLeitnerContent when invoked, so that call can be passed as a composable lambda.
 */
package app.leitner.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.leitner.review.ModifiedLeitnerContent

class ModifiedLeitnerContentInvoker(
    private val modifier:Modifier,
    private val onAnswer: (Lang) -> Unit,
    private val sessionId: Long
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ModifiedLeitnerContent(
            modifier = modifier,
            onAnswer = onAnswer,
            sessionId = sessionId
        )
    }
}
