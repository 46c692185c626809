/*
 * Holds the arguments for LeitnerWeightedContent: the weight modifier, the card, the flip flag,
 * the current face, and the flip and answer callbacks. It forwards them unchanged when invoked, so
 * the call can be passed around as a composable lambda.
 */
package app.leitner.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.leitner.review.LeitnerWeightedContent
import app.course.Leitner

class LeitnerWeightedContentInvoker(
    private val weight:Modifier,
    private val leitner: Leitner,
    private val flipped: Boolean,
    private val cardFace: CardFace,
    private val onFlip: (CardFace) -> Unit,
    private val onAnswer: (Lang) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LeitnerWeightedContent(
            weight = weight,
            leitner = leitner,
            flipped = flipped,
            cardFace = cardFace,
            onFlip = onFlip,
            onAnswer = onAnswer
        )
    }
}
