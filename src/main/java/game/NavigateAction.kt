// The route table class app.shiva.navigation.LambdaDispatcher names this navigation callback game.NavigateAction; it is app.content.mapping.NavigateAction (same kinds).
package game

typealias NavigateAction = app.content.mapping.NavigateAction
