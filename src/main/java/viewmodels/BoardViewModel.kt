// The Arman map view model under the name the route table's kind-13 constructor takes: its caller passes
// app.arman.game.GameScreenViewModel, which updates its map state through that kind.
package viewmodels

typealias BoardViewModel = app.arman.game.GameScreenViewModel
