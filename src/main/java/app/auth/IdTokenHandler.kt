package app.auth

/** MultiCaseCoroutine case 15's handler of the Google ID token a sign-in got. */
typealias IdTokenHandler = (String) -> Unit
