package app.login

/** What a login attempt has come to: LoggingInBySms, LoggingInState (Google) or LoggedInSuccessfully (LoginUiState.loginStatus). */
abstract class LoginOutcome
