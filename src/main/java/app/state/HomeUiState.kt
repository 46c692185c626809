// Written from its one caller, app.ui.DialogContentLambda (kind 0): the home header's state, of which it reads the
// daily streak (none: no title).
package app.state

data class HomeUiState(val streak: Int?)
