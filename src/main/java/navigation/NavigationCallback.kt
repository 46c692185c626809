// Bridge: the login form's navigation callback (app.login.screen.LoginFormContent, kinds 5 and 6) is app.content.mapping.NavigateAction.
package navigation

typealias NavigationCallback = app.content.mapping.NavigateAction
