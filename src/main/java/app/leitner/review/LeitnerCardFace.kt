package app.leitner.review

/** The shown side of a Leitner card, as WrapperLambda's selectable card names it. */
typealias LeitnerCardFace = CardFace
