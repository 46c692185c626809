package app.feedback

/** The answer feedback sounds (app.dictation.AnswerCheckCoroutine) are the app's sound effects. */
typealias FeedbackSound = app.sound.SoundEffect
