package app.login

/**
 * Defaults describe an idle SMS login: no number, no token, and no request in flight.
 */
data class LoggingInBySms(
    val mobileNumber: String = "",
    val smsToken: String = "",
    val requestingToken: Boolean = false,
    val confirmingToken: Boolean = false,
) : LoginOutcome() {
    companion object {
        /** copy$default as SessionUpdateContinuation calls it: the four fields in order, then the mask (bit n set: field n kept). */
        @JvmStatic
        fun copy(state: LoggingInBySms, vararg values: Any?): LoggingInBySms {
            fun <T> value(index: Int, kept: T): T = app.util.maskedArgument(values, index, kept)
            return state.copy(value(0, state.mobileNumber), value(1, state.smsToken), value(2, state.requestingToken), value(3, state.confirmingToken))
        }
    }
}
