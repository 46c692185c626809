// Bridge: the login screen's state as app.ui.compose2.ScreenStateContent names it.
package app.ui.compose2

typealias UiState = app.login.LoginUiState
