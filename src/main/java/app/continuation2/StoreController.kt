package app.continuation2

import android.content.Context
import app.course.GameDownloadInfo
import app.course.GameType
import app.data.MissionDataSource
import app.datastore.serializers.GameState
import app.storage.DataStores
import app.storage.EncryptedPreferences
import app.work.enqueueSyncGameLevels
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

class StoreController (
    context: Context,
    val repository: MissionDataSource,
    val gameProductManager: GameProductManager,
    val gemExchangeManager: GemExchangeManager,
    private val encryptedData: EncryptedPreferences
) {
    /**
     * Held weakly so this controller does not keep the context alive; the sync step checks that it
     * is still reachable.
     */
    private val contextRef = WeakReference(context)
    // The activity the store screen started this controller in (coroutine2.SuspendTask kind 4), held weakly.
    var activityRef: WeakReference<androidx.activity.ComponentActivity>? = null
        private set
    fun start(activity: androidx.activity.ComponentActivity) { activityRef = WeakReference(activity) }

    private val dataStore = DataStores.getGame2(context)
    private val userDataStore = DataStores.getUserInfo(context)
    private val gameStateFlow = dataStore.data
    val userInfoFlow = userDataStore.data
    val tertiaryData = DataStores.getSettings(context).data

    // The game store and its data under the names the games hub and the game sync workers read.
    val primaryDataStore get() = dataStore
    val primaryData get() = gameStateFlow
    // The game store as the games hub's sync step and the Arman level notifier write it.
    val primaryStore get() = dataStore
    // The game store's data and the settings store, as the purchase and ladder view models read them.
    val secondFlow get() = gameStateFlow
    val thirdFlow get() = tertiaryData


    // Less than 2 GB of RAM or at most two cores counts as a low-end device
    val isLowMemory: Boolean = try {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        val memoryInfo = android.app.ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalRamMB = memoryInfo.totalMem / (1024 * 1024)
        val coreCount = Runtime.getRuntime().availableProcessors()
        totalRamMB < 2048 || coreCount <= 2
    } catch (e: Exception) {
        // If the memory query throws, the device is treated as not low-end.
        false
    }

    val gameState = GameFieldFlow(gameStateFlow, 0)
    val gameFlow = repository.getAllGames()
    val dailyProgress = GameFieldFlow(gameStateFlow, 1)
    val pendingRewards = GameFieldFlow(gameStateFlow, 2)
    val streak = GameFieldFlow(gameStateFlow, 3)
    val coins = GameFieldFlow(gameStateFlow, 4)
    val gemCount = GameFieldFlow(gameStateFlow, 5)
    val adsWatched = GameFieldFlow(gameStateFlow, 6)
    val appVersion = GameFieldFlow(gameStateFlow, 7)
    val remoteKeyCount = GameFieldFlow(gameStateFlow, 8)

    val playing = gameProductManager.productState
    val calendarSource = gameProductManager.productsFlow
    val gemExchangeFlow = gemExchangeManager.exchangeFlow

    suspend fun fetchGameInfo(gameType: GameType): GameDownloadInfo =
        repository.observeGame(gameType).first() ?: GameDownloadInfo()

    /**
     * A missing count is read as zero, which means no pending rewards: the dice a roll spends (addDailyCoins).
     */
    suspend fun hasPendingRewards(): Boolean = (gameState.first() ?: 0) > 0

    suspend fun refreshStore(adCount: GameState) {
        // Variant 2 writes the given state into lastNorsarioState.
        dataStore.updateData(GameCopyLambda(adCount, 2))
    }

    suspend fun refreshBalance(adCount: GameState) {
        // Variant 3 writes the given state into lastLaddersAndSnakeState.
        dataStore.updateData(GameCopyLambda(adCount, 3))
    }

    suspend fun availableThemeNames(scheduleSync: Boolean) {
        // Variant 4 falls through to lastSensitiveDataUpdate, which is set to CLIENT before the importer is
        // marked dirty.
        dataStore.updateData(GameCopyLambda(GameState.CLIENT, 4))
        gemExchangeManager.exchangeService.sensitiveImporter.markDirty()
        if (scheduleSync) {
            val context = contextRef.get()
            // No sync is scheduled once the context has been collected.
            if (context!=null) enqueueSyncGameLevels(context, 40000)
        }
    }
    suspend fun addAdGems(adCount: Int) {
        // Zero or negative counts return before any counter or datastore write.
        if (adCount<=0) return
        encryptedData.apply { incrementGemsAdCount(adCount) }
        // Variant 1 marks gems as CLIENT after the encrypted counter is increased.
        dataStore.updateData(GameCopyLambda(GameState.CLIENT, 1))
        availableThemeNames(true)


    }
    suspend fun updateActionDispatcher(downloadInfo: GameDownloadInfo) {
        val game = downloadInfo.game
        repository.updateDownloadInfo(game, downloadInfo.updateCode, downloadInfo.downloadUrl)
        repository.updateColors(game)
    }

    suspend fun updateLevel(level: Int, game: GameType) = repository.updateLevel(level, game)
    suspend fun getProgress(gameType: GameType) = fetchGameInfo(gameType)
    val gameDao get() = repository

    suspend fun addDailyCoins(adCount: Int) {
        encryptedData.apply { incrementCoinsDailyCount(adCount) }
        // This goes through refreshBalance, so lastLaddersAndSnakeState is set to CLIENT.
        refreshBalance(GameState.CLIENT)
        availableThemeNames(true)
    }

    suspend fun addBonusGems(appVerCode: Int) {
        encryptedData.apply { incrementGemsBoxedCount(appVerCode) }
        // This goes through refreshStore, so lastNorsarioState is set to CLIENT.
        refreshStore(GameState.CLIENT)
        availableThemeNames(true)
    }

    /** The hint and translate usages the server reports when Arman's chat starts. */
    suspend fun saveUsages(hint: Int, translate: Int) {
        dataStore.updateData { it.copy(armanHint = hint, armanTranslate = translate) }
    }

    suspend fun updateCredit(credit: Int) {
        userDataStore.updateData { it.copy(bot_credit = credit) }
    }

    suspend fun updateArmanDuration(durationSum: Int) {
        userDataStore.updateData { it.copy(arman_duration_sum = durationSum) }
    }

    /** The gem count taken from [source] (SyncFetchLaddersAndSnakeWorker: the server's count). */
    suspend fun updateGems(gem: Int, source: GameState) = dataStore.updateData { it.copy(gem = gem, lastGemUpdate = source) }

    /** The dice count taken from [source]; dice are sensitive game data, whose side the store records. */
    suspend fun updateDice(dice: Int, source: GameState) = dataStore.updateData { it.copy(dice = dice, lastSensitiveDataUpdate = source) }

    /** After a ladders fetch took the server's values: the snakes-and-ladders state is the server's (variant 3). */
    suspend fun updateStore() = refreshBalance(GameState.SERVER)
}
