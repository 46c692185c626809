// Bridge: the login form's Google sign-in callback (app.login.screen.LoginFormContent) is app.ui.compose.LambdaDispatcher kind 24 under this name.
package B

typealias i0_2 = app.ui.compose.LambdaDispatcher
