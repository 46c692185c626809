package app.layout

// A layout node's coordinates under the name UiActionLambda kind 0 reads them by.
typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
