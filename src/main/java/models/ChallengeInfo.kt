package models

/** Missing from the tree, written from N3.l_2 kind 9, which passes it to the challenge content unread: the
 * challenge's description (its title comes separately). */
class ChallengeInfo
