package app.pronunciation

// The Leitner review session (ServiceFactory case 52) and its state under the names the review screen
// (ProfileScreens.SoundScreen, route leitner_review) uses.
typealias PronunciationViewModel = app.leitner.review.LeitnerReviewViewModel
typealias PronunciationUiState = app.leitner.review.LeitnerReviewUiState

/** The stop words under the package WordMatcher imports them from. */
val stopWords get() = app.speaking.stopWords
