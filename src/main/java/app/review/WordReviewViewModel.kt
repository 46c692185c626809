package app.review

/** The Arman chat screen's view model that opens the word review of its chat (ActionRunner kind 18, dictation SuspendTask kind 1). */
typealias WordReviewViewModel = app.chat2.SpeechViewModel
