// Missing from the tree, written from MultiCaseCoroutine kind 13: the state a tap writes (the tapped position).
package app.values

typealias ValueHolder = androidx.compose.runtime.MutableState<androidx.compose.ui.geometry.Offset?>
