package models

/** Missing from the tree, written from N3.l_2 kind 10 (the player row, shown only for non-null media), which reads no
 * member of it: what the player plays. */
class PlayableMedia
