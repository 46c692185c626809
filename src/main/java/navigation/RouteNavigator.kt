package navigation

// Opens a route by its name: the callback WorkerCoroutine's home action (kind 23) is given.
typealias RouteNavigator = (String) -> Unit
