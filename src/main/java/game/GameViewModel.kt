package game

/**
 * The snakes-and-ladders board's view model under the name the route table's kind 4 uses (it moves the cursor to the cell
 * the board's animation reached; the board's ChallengeContent hands it its owner, app.game.screen.GameViewModel).
 */
typealias GameViewModel = app.boardgame.BoardGameViewModel
