// The word-search board's view model (the Norsario play screen) under the name UiActionLambda kind 12 uses.
package app.puzzle

typealias PuzzleViewModel = app.coroutine2.NorsarioViewModel
