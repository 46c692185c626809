// Bridge: foundation's DragScope under the name the actions2 dispatch lambda's kind 7 (a draggable's drag step) uses.
package app.ui4

typealias ProgressListener = androidx.compose.foundation.gestures.DragScope
