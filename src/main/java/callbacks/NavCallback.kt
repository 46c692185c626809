// The route table class app.shiva.navigation.LambdaDispatcher names this navigation callback callbacks.NavCallback; it is app.di.NavigationCallback (same kinds).
package callbacks

internal typealias NavCallback = app.di.NavigationCallback
