package app.course

/** The content type of a game, in the plain-function form the content loaders call. */
fun mapToCourseItem(game: GameType) = game.mapToCourseItem()
