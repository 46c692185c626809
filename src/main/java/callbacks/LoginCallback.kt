package callbacks

/**
 * What the Google login calls with the login's fetch status (app.login.CommitTextCommand) once it succeeded: the
 * login screen passes a NavActionHandler (kind 1) that leaves for the status's route.
 */
typealias LoginCallback = (Any?) -> Unit
