package gamestatus

/**
 * Missing from the tree, written from its callers (GameComposables' GameScreen): the board game's status. Only the
 * entries the callers name: the challenge dialog is up, or the current level's info is shown.
 */
enum class GameStatus { SHOW_CHALLENGE, SHOWING_CURRENT_LEVEL_INFO }
