/*
 * Makes app.ui.screens.PhoneNumberInputState reachable from app.lesson.state under that name.
 */
package app.lesson.state

typealias PhoneNumberInputState = app.ui.screens.PhoneNumberInputState
