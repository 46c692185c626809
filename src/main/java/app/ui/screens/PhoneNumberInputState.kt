package app.ui.screens

/** The login screen's step: the phone number form (MAIN) or the SMS code form. */
enum class PhoneNumberInputState { MAIN, SMS }
