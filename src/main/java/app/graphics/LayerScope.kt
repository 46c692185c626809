package app.graphics

// The graphics layer scope and its transform origin under the names UiActionLambda kind 22 uses.
typealias OriginValue = androidx.compose.ui.graphics.TransformOrigin
