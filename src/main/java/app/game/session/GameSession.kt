package app.game.session

/** LevelTitleNotifier's name for the played session a loaded level hands over (game.GameSession). */
typealias GameSession = game.GameSession
