// The snakes-and-ladders screen's view model under the name app.ui.actions.ContentCallback kind 2 (another version)
// uses; waits in src/unbuilt with it.
package app.ladder

typealias LadderAndSnakeHolder = app.ui5.LadderAndSnakeViewModel
