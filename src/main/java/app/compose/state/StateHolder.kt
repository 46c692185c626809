// A Compose state read for its value (app.ui.compose.LambdaDispatcher kinds 10 and the last).
package app.compose.state

typealias StateHolder = androidx.compose.runtime.State<*>
