package app.pronunciation

/** The side of the review card that shows. */
enum class CardSide { Front, Back }
