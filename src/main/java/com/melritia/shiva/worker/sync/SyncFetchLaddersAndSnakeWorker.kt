/*
 * A coroutine worker downloads snakes-and-ladders data and applies it locally. Positions go into
 * LadderAndSnakeDao and the level into GameDao for Games.SNAKES_AND_LADDERS, then gems, dice and
 * the store are updated through GameManager. A false status or any exception yields
 * Result.failure().
 */
package com.melritia.shiva.worker.sync

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import api.ShivaApi

import com.melritia.shiva.database.model.Games

import dao.GameDao
import dao.LadderAndSnakeDao

import enums.ChangeSource

import manager.GameManager

import response.LadderAndSnakeResponse

import util.initContext

class SyncFetchLaddersAndSnakeWorker(
    appContext: Context, workerParams: WorkerParameters, private val shivaApi: ShivaApi,
    private val snakeDao: LadderAndSnakeDao,
    private val gameManager: GameManager,
    private val gameDao: GameDao
) : CoroutineWorker(appContext, workerParams) {

    /**
     * This runs at construction, so initContext has the app context before doWork starts.
     */
    init {
        initContext(appContext)
    }

    override suspend fun doWork(): Result {
        return try {
            if (fetchLaddersAndSnake()) Result.success() else Result.failure()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }


    private suspend fun processLaddersResponse(data: LadderAndSnakeResponse): Boolean {
        // A false status returns before any write, so no local data changes.
        if (!data.status) return false
        snakeDao.insertAllPositions(data.data.levels)
        gameDao.updateGamesLevel(data.data.level, Games.SNAKES_AND_LADDERS)
        // Gems and dice are tagged ChangeSource.SERVER, and updateStore runs only after both have
        // been applied.
        gameManager.updateGems(data.data.gem, source = ChangeSource.SERVER)
        gameManager.updateDice(data.data.dice, source = ChangeSource.SERVER)
        gameManager.updateStore()
        return true
    }

    private suspend fun fetchLaddersAndSnake(): Boolean {
        return try {
            val response = shivaApi.service().getLaddersAndSnake()
            // Network and processing exceptions are caught here and turned into false, which
            // doWork maps to failure.
            processLaddersResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
