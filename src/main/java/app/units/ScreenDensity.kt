// Bridge: ui's Density under the name UiActionLambda kind 19 passes to a swipe state.
package app.units

typealias ScreenDensity = androidx.compose.ui.unit.Density
