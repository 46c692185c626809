package game

/**
 * The snakes-and-ladders view model under the name the route table's kind 4 uses (it moves the cursor to the cell the
 * board's animation reached). Waits in src/unbuilt with app.ladder2.LadderGameViewModel.
 */
typealias GameViewModel = app.ladder2.LadderGameViewModel
