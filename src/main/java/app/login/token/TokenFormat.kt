package app.login.token

import app.lesson.state.TokenSource

/**
 * Missing from the tree, written from its caller (app.ui.compose2.SmsTokenSubmission): the typed code as the login
 * request sends it, its digits only, in ASCII (a Persian or Arabic keyboard types other digit characters). The phone
 * number the caller passes is sent beside the token by the login itself.
 */
fun formatToken(source: TokenSource, phoneNumber: String): String =
    source.filter { it.isDigit() }.map { Character.digit(it, 10) }.joinToString("")
