package app.norsario.models

/** Missing from the tree, written from its callers: the Norsario play board's state (the four values they name). */
enum class BoardState { NOT_LOADED, GAME, GAME_REVIEW, RESULT }
