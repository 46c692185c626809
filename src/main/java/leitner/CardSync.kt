package leitner

import api.model.LeitnerSyncRequest
import app.course.Leitner
import app.data.AchievementDao
import app.sync.ShivaApiClient
import dao.LeitnerDatabaseHolder
import yj.SyncResult
import yj.syncCall

/**
 * The Leitner cards' sync as the newer get/put workers ask it, over the program's client and the card DAO: the
 * upload marks the ids the server confirms synced (as LeitnerRepository.notifyDueWords does); the fetch restores the
 * backup's cards, synced (as FetchProgressBackups does). A thrown call is a failure with its cause, a refusal one
 * with the server's message.
 */
class CardSync(private val client: ShivaApiClient, private val cards: AchievementDao) : LeitnerRemoteSource, LeitnerDatabaseHolder {

    override suspend fun readPendingLeitner(): List<Leitner> = cards.getUnsynced()

    override suspend fun uploadLeitner(cards: List<Leitner>): SyncResult =
        syncCall({ client.getApi().leitnerSync(LeitnerSyncRequest(cards)) }, { it.status }, { it.message }) {
            this.cards.markSynced(it.data.synced_ids)
        }

    override suspend fun fetchLeitner(): SyncResult =
        syncCall({ client.getApi().getBackups() }, { it.status }, { it.message }) { response ->
            response.data.leitner?.content?.let { list -> cards.setLeitners(list.onEach { it.synced = true }) }
        }
}
