// The successful login outcome under the name ActionCoroutine kind 22 checks for; its destination is the fetch status's route.
package app.login

typealias LoggedInState = LoggedInSuccessfully

val LoggedInSuccessfully.destination: CommitTextCommand get() = fetchStatus
