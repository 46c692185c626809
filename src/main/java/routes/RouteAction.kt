// The route table class app.shiva.navigation.LambdaDispatcher names this navigation callback routes.RouteAction; it is app.fetch.NavActionHandler (same kinds).
package routes

typealias RouteAction = app.fetch.NavActionHandler
