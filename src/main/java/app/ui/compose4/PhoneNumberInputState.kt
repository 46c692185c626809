/*
 * Exposes the screens package's phone number input state under this package's name.
 */
package app.ui.compose4

typealias PhoneNumberInputState = app.ui.screens.PhoneNumberInputState
