// Bridge to androidx.compose.ui.unit.TextUnit (types: its unit types, read by app.ui4.DispatchLambda kind 28).
package app.ui.util

typealias TextUnit = androidx.compose.ui.unit.TextUnit

val androidx.compose.ui.unit.TextUnit.Companion.types get() = androidx.compose.ui.unit.TextUnitType.Companion
