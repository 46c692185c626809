/*
 * Uploads the snakes-and-ladders progress as a WorkManager job. doWork calls putLaddersAndSnakes,
 * which reads the saved level, ladder list, gem count and game state, sends them in one body, and
 * hands the reply to syncStatus. A false result or any exception makes the job retry.
 */
package com.melritia.shiva.worker.sync

import G8.GameManager
import G8.ServerPull
import G8.ServerPush
import L8.SyncBody
import L8.SyncResult
import P8.Side
import R8.ShivaApi
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.course.ThemeOption
import com.melritia.shiva.database.model.Game
import com.melritia.shiva.database.model.Games
import w8.GameDao
import w8.SnakeDao
import kotlinx.coroutines.flow.first

class SyncPutLaddersAndSnakeWorker(
    context: Context, parameters: WorkerParameters,
    private val shivaApi: ShivaApi,
    private val snakeDao: SnakeDao,
    private val gameManager: GameManager,
    private val gameDao: GameDao,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        return try {
            if (putLaddersAndSnakes()) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.retry()
        }

    }

    // On a successful upload, pushes to and then pulls from the server.
    suspend fun syncStatus(status: SyncResult): Boolean {
        // Only the reply's status flag is checked. When it is false, neither store update runs and
        // doWork asks WorkManager to retry.
        return if (status.status) {
            gameManager.primaryStore.updateData(ServerPush(Side.SERVER, null))
            gameManager.primaryStore.updateData(ServerPull(null))
            true
        } else {
            false
        }
    }

    suspend fun putLaddersAndSnakes(): Boolean {
        // Without a saved snakes-and-ladders game there is no level to send, so nothing is
        // uploaded and the job retries.
        val level = gameDao.observeGame(ThemeOption.valueOf(Games.SNAKES_AND_LADDERS.name)).first()?.level
            ?: return false
        val ladders = snakeDao.ladderFlow().first()
            ?: emptyList()
        // A missing gem count or game state becomes 0 instead of blocking the upload.
        val il = gameManager.gemCount.first()
            ?: 0
        val is_ = gameManager.gameState.first()
            ?: 0
        try {
            val response = shivaApi.service()
                .putLaddersAndSnake(SyncBody(ladders = ladders, il = il, is_ = is_, level = level))

            return syncStatus(response)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
