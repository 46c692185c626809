package app.callbacks

import app.arman.game.ArmanManager

/** The manager's vocabulary list updates, which SearchViewModel maps into its results. */
val ArmanManager.updates get() = vocabFlow
