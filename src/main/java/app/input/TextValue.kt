// Bridge: TextFieldValue (ui-text) under the name the lowered text-field code uses (its members: app/ui/TextFieldKeyNames.kt).
package app.input

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
