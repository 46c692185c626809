// Bridge to androidx.compose.ui.text.input.TextFieldValue.
package app.compose.textinput

typealias TextInputValue = androidx.compose.ui.text.input.TextFieldValue
