package app.compose.state

typealias MutableState<T> = runtime.MutableState<T>
