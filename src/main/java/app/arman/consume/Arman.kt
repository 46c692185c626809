package app.arman.consume

/** Missing from the tree, written from ArmanManager: what an Arman credit is spent on (the two values it names). */
enum class Arman { HINT, TRANSLATE }
