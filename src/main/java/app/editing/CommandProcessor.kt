// Bridge: ui-text's EditProcessor (applies a text field's edit commands) under the name UiActionLambda kind 7 uses.
package app.editing

typealias CommandProcessor = androidx.compose.ui.text.input.EditProcessor
