package api.model

/** The Arman part of a game-data upload under the name SyncPutUserGamesData uses. */
typealias ArmanLevel = SyncArman
