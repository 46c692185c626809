package app.state

// A snapshot state holding any value, under the name the settings collector (di.CoroutineActions kind 11) writes a flag to.
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
