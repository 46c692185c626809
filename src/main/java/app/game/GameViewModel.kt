/*
 * Backs the games screen. It builds state flows from the mission DAO, the ladder manager, the
 * download manager and the store controller, and shares all of them while subscribed in
 * viewModelScope. init launches GameSyncCoroutine tasks that copy those flows into mutableUiState,
 * which the UI reads through uiState. pendingCourseItem and startDownload decide between showing a
 * placeholder, opening a game and queueing its download.
 */
package app.game

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adm.AdmDownloadManager
import app.content.mapping.CalendarState
import app.content2.CombinedStateFlow
import app.continuation2.StoreController
import app.coroutine.MultiCaseCoroutine
import app.course.DownloadStatus
import app.course.GameFile
import app.course.GameType
import app.course.mapToCourseItem
import app.courseitem.CourseItem
import app.coursetype.CourseItemType
import app.data.MissionDataSource
import app.gamestate.GameUiState
import app.gamestate.PendingDownload
import app.ladder2.LadderGameViewModel
import app.sync2.DashboardSuspendLambda
import com.melritia.shiva.R
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.Setting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

public class GameViewModel(
    public val adm: AdmDownloadManager,
    public val gameManager: StoreController,
    ladderAndSnakeManager: LadderGameViewModel,
    context: Context,
    gameDao: MissionDataSource
) : ViewModel() {
    /**
     * GameStateUpdater sets this flag so that the tip is picked only once.
     */
    public var loading = false
    /**
     * Because the context is held weakly, get() can return null; startDownload falls back to the
     * game name in that case.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    public val adStateFlow = adm.admDownloadStatusFlow
    public val mutableUiState: MutableStateFlow<GameUiState> =
        MutableStateFlow(GameUiState(null, null, null, false, 0, null, null, null, true, false, true, null, true))
    public val uiState: StateFlow<GameUiState> = mutableUiState.asStateFlow()
    /**
     * Lists start empty and are refreshed while at least one collector is subscribed.
     */
    public val gameFlow: StateFlow<List<GameFile>> =
        gameDao.getAllGames().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    public val ladderEnabled: StateFlow<Boolean> =
        ladderAndSnakeManager.progressFlow.map { it == app.ladder2.ProgressState.ACTIVE }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    public val downloadState: StateFlow<PendingDownload> =
        (CombinedStateFlow(adm.pausedFlow, adm.preferences, DashboardSuspendLambda(this, null, 3)) as kotlinx.coroutines.flow.Flow<PendingDownload>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PendingDownload(null, null, null))
    /**
     * This calls getAllGames separately, so it runs its own upstream collection apart from
     * gameFlow.
     */
    public val gameCount: StateFlow<Int> =
        gameDao.getAllGames().map { it.size }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    public val settingFlow: StateFlow<Game?> =
        gameManager.primaryData.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    public val selectedFlow: StateFlow<Setting?> =
        gameManager.tertiaryData.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Every task gets its own coroutine because the collectors never return. All of them end when
     * viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch(block = MultiCaseCoroutine(this, context, null, 18))
        viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).collectGames() }
        viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).refreshFiles() }
        viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).collectLadder() }
        viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).collectDownloads() }
        viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).collectGameCount() }
        viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).collectSettings() }
        viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).collectSelected() }
        viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).updatePrimary() }
    }

    // DashboardSuspendLambda kind 3: the placeholder of the game from the file downloading now and the queued course items.
    public fun pickDownloadItem(game: GameType, file: app.defaults.DownloadableFile?, downloads: List<*>): CourseItem? =
        pendingCourseItem(game, file, downloads.filterIsInstance<CourseItem>())

    // Returns a placeholder item for the given game while its download is not completed.
    public fun pendingCourseItem(game: GameType, current: CourseItem?, items: List<CourseItem>): CourseItem? {
        // Example: if current belongs to NORSARIO but game is ARMAN, the first ARMAN item in items
        // is used. If there is none, the method returns null.
        var item = current
        // A null current also takes this branch, because the null game differs from game.
        if (current?.gameFile?.game != game) {
            item = items.firstOrNull { it.gameFile?.game == game }
        }
        if (item != null) {
            val downloadState = item.downloadState
            // Any status except COMPLETED yields a placeholder with empty ids that keeps the
            // item's download state.
            if (downloadState.status != DownloadStatus.COMPLETED) {
                val courseItemType = game.mapToCourseItem()
                return CourseItem(
                    campaignId = "",
                    freeGift = "",
                    courseItemType = courseItemType,
                    downloadState = downloadState
                )
            }
        }
        return null
    }

    public suspend fun startDownload(
        courseItemType: CourseItemType,
        forceRefresh: Boolean,
        onOpenLadder: () -> Unit,
        onOpenDefault: () -> Unit
    ) {
        // Any other item type still fetches a file, using UNDEFINED.
        val gameType = when (courseItemType) {
            CourseItemType.SNAKES_AND_LADDERS -> GameType.SNAKES_AND_LADDERS
            CourseItemType.NORSARIO -> GameType.NORSARIO
            CourseItemType.ARMAN -> GameType.ARMAN
            else -> GameType.UNDEFINED
        }
        val gameFile = gameManager.getGameFile(gameType)
        if (forceRefresh) {
            // The refresh is launched and not awaited. Nothing is opened or queued.
            viewModelScope.launch { GameSyncCoroutine(this@GameViewModel).refreshAdm() }
            return
        }
        // Already downloaded: open the game directly.
        if (!gameFile.downloadPath.isBlank()) {
            // This reads the latest ladder state, which is false until the progress flow reports
            // ACTIVE. It chooses the ladder route whatever courseItemType is.
            if (ladderEnabled.value) {
                onOpenLadder()
                return
            }
            onOpenDefault()
            return
        }
        // The title comes from the game's string resource, or from the default resource when the
        // game is null. If the context is gone, the game name is used, otherwise an empty string.
        val title = contextRef.get()?.getString(gameFile.game?.title ?: R.string.screen_content_lambda_145)
            ?: gameFile.game?.name
            ?: ""
        adm.enqueueDownload(gameFile.downloadUrl, title, courseItemType, gameFile.id, null)
    }
}
