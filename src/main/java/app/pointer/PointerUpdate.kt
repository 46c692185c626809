// Bridge: ui's PointerInputChange (position, consume) under the name UiActionLambda kind 17 reads.
package app.pointer

typealias PointerUpdate = androidx.compose.ui.input.pointer.PointerInputChange
