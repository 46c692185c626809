// Bridge to androidx.compose.foundation.gestures.AnchoredDraggableState (FetchContinuation kind 12's anchored drag).
package app.state

typealias ObservableValue = androidx.compose.foundation.gestures.AnchoredDraggableState<*>
