package app.login

/**
 * Defaults describe an idle SMS login: no number, no token, and no request in flight.
 */
data class LoggingInBySms(
    val mobileNumber: String = "",
    val smsToken: String = "",
    val requestingToken: Boolean = false,
    val confirmingToken: Boolean = false,
) : LoginOutcome()
