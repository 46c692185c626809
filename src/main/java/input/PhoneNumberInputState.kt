/*
 * Re-exports the screens' phone-number input state under the input package.
 */
package input

typealias PhoneNumberInputState = app.ui.screens.PhoneNumberInputState
