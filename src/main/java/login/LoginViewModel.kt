// login.LoginViewModel (N3.l_2 kind 1) is the login screen's view model of app/login.
package login

typealias LoginViewModel = app.login.LoginViewModel
