// Bridge: ui-text's TextRange (start, end) under the name app/ui4's DispatchLambda prints as "[start, end)".
package app.text

typealias ShadowEntry = androidx.compose.ui.text.TextRange
