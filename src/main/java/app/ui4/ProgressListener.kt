// Bridge: foundation's DragScope under the name app.actions2.DispatchLambda kind 7 (a draggable's drag step) uses.
package app.ui4

typealias ProgressListener = androidx.compose.foundation.gestures.DragScope
