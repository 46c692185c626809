/*
 * Marks a finished login and carries what the app should do next.
 */
package app.login

data class LoggedInSuccessfully(
    val fetchStatus: CommitTextCommand,
) : LoginOutcome()
