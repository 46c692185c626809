/*
 * Restores game progress from a server backup inside a WorkManager coroutine worker. doWork calls
 * syncGameBackup, which fetches the backup through the API client and passes it to syncGameData;
 * any exception along the way becomes false and then a failure result. syncGameData writes the
 * snakes-and-ladders, Norsario and Arman sections in that order. Each section stores its level in
 * gameDao and then its backup rows in its own DAO. After that, the exchange request data is
 * refreshed and the datastore is marked as last updated from the server.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.model.GameDataFetchBackupResponse
import api.model.mapToDbChat
import app.continuation2.GemExchangeManager
import app.continuation2.StoreController
import app.course.SyncState
import app.course.ThemeOption
import app.data.AuthorDao
import app.data.ChatDao
import app.data.CouponDao
import app.data.MissionDataSource
import app.data.SnakeDao
import app.datastore.serializers.GameState
import app.levels.GamePlayViewModel
import app.sync.ShivaApiClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class SyncFetchGameBackupWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val snakeDao: SnakeDao,
    private val norsarioDao: AuthorDao,
    private val gameManager: StoreController,
    private val norsarioManager: GamePlayViewModel,
    private val chatDao: ChatDao,
    private val chatContentDao: CouponDao,
    private val gemExchangeManager: GemExchangeManager,
    private val gameDao: MissionDataSource
) : CoroutineWorker(appContext, workerParams) {


    override suspend fun doWork(): Result {


            try {
                // A false return from syncGameBackup maps to Result.failure, which WorkManager
                // does not retry.
                val isSuccess = syncGameBackup()
                return if (isSuccess) Result.success() else Result.failure()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        return Result.failure()
    }

    suspend fun syncGameBackup() = try {
        syncGameData(
            shivaApi.getApi().fetchGameBackup()
        )
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    suspend fun syncGameData(backSyncData: GameDataFetchBackupResponse):Boolean{
        // A response whose status is false stops here, before any DAO write, so local data is left
        // as it was.
        if(!backSyncData.status){
          return false
        }
        backSyncData.data.ladder.run {
            this@SyncFetchGameBackupWorker.gameDao.updateLevel(this.level, ThemeOption.SNAKES_AND_LADDERS)
            // levels is nullable; when it is absent, only the level number is stored and no snake
            // rows are inserted.
            levels?.let {
                    this@SyncFetchGameBackupWorker.snakeDao.insertData(it)
            }
        }
        backSyncData.data.norsario.run{
            this@SyncFetchGameBackupWorker.gameDao.updateLevel(this.norsario_level, ThemeOption.NORSARIO)
            norsarioManager.selectLevel(norsario_level)
            // Levels, forward entries and backward entries are inserted only when the backup is
            // present, and in that order.
            this.norsario_backup?.let { backup ->
                this@SyncFetchGameBackupWorker.norsarioDao.addLevels(backup.lvs)
                this@SyncFetchGameBackupWorker.norsarioDao.addForwardEntries(backup.fw)
                this@SyncFetchGameBackupWorker.norsarioDao.addBackwardEntries(backup.bw)
            }
        }
        backSyncData.data.arman.run {
            this@SyncFetchGameBackupWorker.gameDao.updateLevel(this.arman_level, ThemeOption.ARMAN)
            // Each backup entry's chat is mapped to a database row and inserted as one list sorted
            // by chatId, before any contents are inserted.
            this@SyncFetchGameBackupWorker.chatDao.insertList(this.arman_backup.map { it.chat }
                .map { it.mapToDbChat() }
                .sortedBy { it.chatId })
            // Each chat's contents are stored separately, marked as already synced
            for (contents in this.arman_backup.map { it.contents }) {
                this@SyncFetchGameBackupWorker.chatContentDao.insertData(
                    contents.map { it.chat_content.copy(state = SyncState.SYNCED_WITH_SERVER) }
                        .sortedBy { it.id }
                )
            }
        }
        gemExchangeManager.exchangeService.refreshData(backSyncData.data.request)

        // primaryDataStore is nullable; if it is null, the SERVER marker is not written but true
        // is still returned.
        gameManager.primaryDataStore?.updateData { it.copy(lastSensitiveDataUpdate = GameState.SERVER) }
        return true
    }
}
