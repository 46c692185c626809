package gamestatus

/** The board game's status: the snakes-and-ladders board state (its SHOW_CHALLENGE and SHOWING_CURRENT_LEVEL_INFO are the
 * entries GameComposables' GameScreen names). */
typealias GameStatus = app.game.enums.StateEnum
