package app.data

// A snapshot state under the name the accuracy screen block (coroutine3.CoroutineBlock) writes to.
typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>
