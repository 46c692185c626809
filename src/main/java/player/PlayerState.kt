package player

/** Missing from the tree, written from N3.l_2 kind 10, which hands it to the player controls unread: the player's
 * state. */
class PlayerState
