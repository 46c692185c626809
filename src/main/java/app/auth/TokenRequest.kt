package app.auth

/** The name the login screen's code callback (app.ui.actions.CallbackHolder kind 2) gives the typed SMS code. */
typealias TokenRequest = app.lesson.state.TokenSource
