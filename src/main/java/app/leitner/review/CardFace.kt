package app.leitner.review

/** The side of a Leitner card that shows (CardFlipAction flips it; the card composables colour by it). */
enum class CardFace {
    Front, Back;

    fun flip(): CardFace = if (this == Front) Back else Front

    /** The angle the card is turned to while this face shows. */
    val angle: Float get() = if (this == Front) 0f else 180f
}
