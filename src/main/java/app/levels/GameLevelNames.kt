package app.levels

import app.content.GameLevel

/** A Norsario level's number under the name the play manager reads. */
val GameLevel.levelNumber: Int get() = level_number
