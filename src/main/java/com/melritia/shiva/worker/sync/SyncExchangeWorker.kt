/*
 * A WorkManager coroutine worker uploads the locally stored game exchanges. When the server
 * reports success, it deletes the exchanges named in the response from the DAO. An empty store, a
 * false status or any exception ends in Result.failure().
 */
package com.melritia.shiva.worker.sync

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import api.ShivaApi

import dao.GameExchangeDao

import kotlinx.coroutines.flow.first

import response.ExchangeSyncResponse

class SyncExchangeWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApi,
    private val exchangeDao: GameExchangeDao
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        try {
            val exchanges = exchangeDao.getGameExchange().first()
            // first() reads only the flow's current emission, and an empty or null list fails
            // without calling the server.
            if (exchanges.isNullOrEmpty()) return Result.failure()
            return markExchangesSynced(shivaApi.service().syncExchanges(exchanges))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.failure()
    }

    private suspend fun markExchangesSynced(response: ExchangeSyncResponse): Result {
        return if (response.status) {
            // This deletes response.data, the entries the server returned, not the list that was
            // uploaded.
            exchangeDao.deleteExchange(response.data)
            Result.success()
        } else {
            Result.failure()
        }
    }

}
