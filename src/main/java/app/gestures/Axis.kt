// Bridge: foundation's gesture Orientation (Horizontal, Vertical) under the name UiActionLambda kind 20 places along.
package app.gestures

typealias Axis = androidx.compose.foundation.gestures.Orientation
