package app.game.enums

/** Where a snakes-and-ladders round stands (LadderGameViewModel's board state). */
enum class StateEnum {
    GAME_NOT_LOADED, SHOWING_CURRENT_LEVEL_INFO, READY_TO_ROLL_DICE, ROLLING_DICE, READY_TO_MOVE_CURSOR, CURSOR_MOVING,
    SHOW_CHALLENGE, LEVEL_FINISHED,
}
