/*
 * Wraps a call to the LeitnerCardContent composable in an object usable wherever a composable
 * lambda is expected. It holds the card, its id, the face, the modifier and both callbacks, and
 * forwards them unchanged on each invocation.
 */
package app.leitner.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.leitner.review.LeitnerCardContent
import app.course.Leitner

class LeitnerCardContentInvoker(
    private val leitner: Leitner,
    private val cardId: Long,
    private val onAnswer: (Lang) -> Unit,
    private val onRotateClick: () -> Unit,
    private val cardFace: CardFace,
    private val modifier: Modifier
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LeitnerCardContent(
            leitner = leitner,
            cardId = cardId,
            onAnswer = onAnswer,
            onRotateClick = onRotateClick,
            cardFace = cardFace,
            modifier = modifier
        )
    }
}
