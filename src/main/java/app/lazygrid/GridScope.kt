package app.lazygrid

// The lazy grid's content scope under the name UiActionLambda kinds 16 and 24 fill.
typealias GridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
