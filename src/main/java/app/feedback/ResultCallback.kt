package app.feedback

/** What hears a submitted answer's status (the sound callback ClickHandlerLambda kind 12 passes). */
typealias ResultCallback = app.sound.SoundCallback
