package app.compose.state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
