package gamemodel

/**
 * Missing from the tree, written from its callers (the snakes-and-ladders board in GameComposables): the player's
 * cell, the cell picked as the next move, the cell the marker moves to, and whether the move is finished.
 */
data class PlayerState(val position: Int, val selected: Int, val target: Int, val isDone: Boolean)
