package app.ui.compose

// The chain calendar's day circle under the package the preview canvas imports it from.
typealias CircleState = calendar.ui.CircleState
