package nm

import app.chain.ChainRepository
import app.chain.MarkSyncedTask
import app.chain.setLearningChains
import app.course.LearningChain
import app.sync.ShivaApiClient
import dj.Streak
import dj.StreakStore
import kotlinx.coroutines.flow.first
import yj.SyncResult
import yj.syncCall

/** A learning chain (the user's streak) as the newer streak workers see it. */
class ChainStreak(val chain: LearningChain) : Streak {
    override val synced: Boolean get() = chain.synced
}

/**
 * The streak's sync as the newer get/put workers ask it: the learning chains, over the program's client and
 * ChainRepository. The upload marks the ids the server stored synced (as SyncLearningChainWorker does); the fetch
 * restores the backup's chains, synced (as FetchProgressBackups does). A thrown call is a failure with its cause, a
 * refusal one with the server's message.
 */
class ChainStreaks(private val client: ShivaApiClient, private val chains: ChainRepository) : StreakApi, StreakStore {

    override suspend fun unSyncedStreaks(): List<Streak> =
        chains.learningChainList.first().orEmpty().filter { !it.synced }.map(::ChainStreak)

    override suspend fun upload(streaks: List<Streak>): SyncResult =
        syncCall({ client.getApi().syncChains(streaks.map { (it as ChainStreak).chain }) }, { it.status }, { it.message }) {
            MarkSyncedTask(chains, it.data.ids.map(Int::toLong), 1).markAsSynced()
        }

    override suspend fun fetch(): SyncResult =
        syncCall({ client.getApi().getBackups() }, { it.status }, { it.message }) { response ->
            response.data.chain?.let { list -> chains.setLearningChains(list.map { it.copy(synced = true) }) }
        }
}
