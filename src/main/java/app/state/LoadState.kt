// The board's load state under the name NorsarioResetCoroutine uses (NOT_LOADED until the board is loaded again).
package app.state

typealias LoadState = app.norsario.models.BoardState
