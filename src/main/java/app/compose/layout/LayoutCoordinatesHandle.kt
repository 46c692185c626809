// Bridge to androidx.compose.ui.layout.LayoutCoordinates.
package app.compose.layout

typealias LayoutCoordinatesHandle = androidx.compose.ui.layout.LayoutCoordinates
