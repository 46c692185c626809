// Bridge: ui-unit's TextUnit under this name (app/ui4's DispatchLambda).
package app.ui.util

typealias TextUnit = androidx.compose.ui.unit.TextUnit
