// Bridge: ui-text's FontWeight under this name (app/ui4's DispatchLambda: its saver's restore).
package app.font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
