package gamemodel

/**
 * Missing from the tree, written from its callers (GameComposables' HeartsProgress/HeartIcon): the hearts the player
 * holds (HeartIcon draws heart number `index` when hearts >= index) and the hearts still pending (any pending heart
 * collapses the header while it is added).
 */
data class HeartState(val hearts: Int = 0, val pending: Int = 0)
