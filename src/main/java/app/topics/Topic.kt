// The names UiActionLambda kinds 1 and 3 use: a FAQ topic (the FAQ category the topic chips select) and the login
// screen's phone-number step.
package app.topics

typealias Topic = app.filter.FinishComposingTextCommand
typealias ScreenState = app.ui.screens.PhoneNumberInputState
