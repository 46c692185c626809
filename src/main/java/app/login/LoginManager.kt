package app.login

/** The name the screen view models (app.login.screen, app.ui.compose2) wrap app.login.LoginViewModel by. */
typealias LoginManager = LoginViewModel
