package app.course

/** A downloadable game row (the games hub reads its downloadPath, downloadUrl, game and id). */
typealias GameFile = Game
