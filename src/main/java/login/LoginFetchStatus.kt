// The login's fetch status under the name app.fetch.NavActionHandler imports (kind 1 opens its route): app.login.CommitTextCommand.
package login

typealias LoginFetchStatus = app.login.CommitTextCommand
