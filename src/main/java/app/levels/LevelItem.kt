package app.levels

import app.content.GameLevel

/** Missing from the tree, written from its reader (DeferredActionRunner kind 5 passes its level's number on): a level row. */
data class LevelItem(val level: GameLevel)
