// The route table class app.shiva.navigation.LambdaDispatcher names this navigation callback routing.RouteHandler; it is app.fetch.NavActionHandler (same kinds).
package routing

typealias RouteHandler = app.fetch.NavActionHandler
