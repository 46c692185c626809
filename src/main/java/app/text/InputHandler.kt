// Bridge: foundation's TextFieldKeyInput (a text field's key handler) under the name UiActionLambda kind 8 uses (its
// members under the names the lowered code uses: app/ui/TextFieldKeyNames.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.text

typealias InputHandler = androidx.compose.foundation.text.TextFieldKeyInput
