/*
 * Click handler that flips the stored card face and reports the resulting face to onFlipTo.
 */
package app.leitner.review

class CardFlipAction(
    private val onFlipTo: (CardFace) -> Unit,
    private val cardFace:CardFace,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val newFace = cardFace.flip()
        onFlipTo(newFace)
    }
}
