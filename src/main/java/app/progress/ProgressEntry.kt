package app.progress

/** FetchContinuation kind 14's input: the Arman progress to save, as the game store (game.json) holds it. */
typealias ProgressEntry = com.melritia.shiva.model.datastore.Game
