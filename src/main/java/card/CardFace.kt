package card

/** A flippable card's face (the Leitner cards' CardFace, with its angle). */
typealias CardFace = app.leitner.review.CardFace
