/*
 * Immutable login status holding only whether a connection is in progress; equality, hashing and
 * text all derive from that flag.
 */
package app.login;

public final class LoggingInState extends LoginOutcome {
    public final boolean connecting;

    public LoggingInState(boolean connecting) {
        this.connecting = connecting;
    }

    /** Not connecting (LoginUiState's initial Google login status). */
    public LoggingInState() {
        this(false);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoggingInState)) {
            return false;
        }
        LoggingInState loggingInState = (LoggingInState) other;
        if (this.connecting != loggingInState.connecting) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds a fixed offset to the Boolean hash values: true gives 39578 and false gives 39584,
        // so equal objects hash alike.
        return (this.connecting ? 1231 : 1237) + 38347;
    }

    public final String toString() {
        return "LoggingInByGoogle(hasError=false, connecting=" + this.connecting + ')';
    }
}
