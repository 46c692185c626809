// The login manager (app.login.LoginViewModel) under the name MultiCaseSuspendLambda case 6 (the SMS code login run
// through network.RequestRunner, as the Google login's GoogleLoginCoroutine runs its own) casts it to.
package viewmodels

typealias RequestViewModel = app.login.LoginViewModel
