package com.melritia.shiva.worker.content

import androidx.room.util.performSuspending
import app.continuation2.StoreController
import app.course.GameDownloadInfo
import app.data.GameDao
import app.data.MissionDataSource

// What FetchGamesWorker calls on the game manager and its DAO under the names it uses.

/** Stores the fetched games; a game already stored keeps its row (the Game insert adapter). */
suspend fun MissionDataSource.insertGames(games: List<GameDownloadInfo>) {
    val dao = this as GameDao
    performSuspending(dao.database, false, true) { dao.gameQuery.insert(it, games) }
}

/** A game whose update code rose: its new code and URL are stored (StoreController.updateActionDispatcher). */
suspend fun StoreController.syncProductUpdate(game: GameDownloadInfo) = updateActionDispatcher(game)
