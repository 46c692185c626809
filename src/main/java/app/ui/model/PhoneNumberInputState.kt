/*
 * Exposes the screens' login-step enum under the model package name.
 */
package app.ui.model

typealias PhoneNumberInputState = app.ui.screens.PhoneNumberInputState
