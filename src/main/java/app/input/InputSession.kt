// Bridge: ui-text's TextInputSession (a text field's input session) under the name UiActionLambda kind 7 uses.
package app.input

typealias InputSession = androidx.compose.ui.text.input.TextInputSession
