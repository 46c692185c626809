// Bridge to androidx.compose.ui.layout.LayoutCoordinates (the container whose positions are asked).
package app.compose.layout

typealias LayoutNodeHandle = androidx.compose.ui.layout.LayoutCoordinates
