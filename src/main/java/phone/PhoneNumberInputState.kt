/*
 * Aliases app.ui.screens.PhoneNumberInputState so code in the phone package can name it directly.
 */
package phone

typealias PhoneNumberInputState = app.ui.screens.PhoneNumberInputState
