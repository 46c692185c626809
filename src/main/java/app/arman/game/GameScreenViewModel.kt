/*
 * Keeps the map screen's state in one MutableStateFlow and changes it only through updateState.
 * prepareGame fills that state: it fetches the game info, extracts the content, stores it, then
 * picks the level whose number comes from the first value of levelUpdater. changeLevel then moves
 * relative to the current level. It checks the target against an unlocked ceiling before it stores
 * anything. Until prepareGame has stored levels, changeLevel finds an empty list and calls
 * onFailure.
 */
package app.arman.game

import android.content.Context
import app.content.ArmanContent
import app.course.GameDownloadInfo
import course.GameType
import app.crypto.EncryptedDataViewModel
import extract.ExtractState
import app.content4.GameContentLoader
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import lambdas.IndexedLambda
import app.shiva.navigation.LambdaDispatcher
import reminder.SeasonRefLambda
import app.game.screen.SwitchedFlow
import app.storage.EncryptedPreferences
import app.continuation2.StoreController
import app.text.LambdaFunction
import arman.ui.MapUiState

class GameScreenViewModel(
  private val gameManager: StoreController,
  private val gameFileManager: GameContentLoader,
  context: Context?,
  encryptedData: EncryptedPreferences,
) : EncryptedDataViewModel(encryptedData) {
  /**
   * Held weakly so the view model does not keep the Context alive; once it is cleared,
   * setSeasonAndLevel skips its context-dependent step.
   */
  private val contextRef = WeakReference(context)
  val uiState = MutableStateFlow(MapUiState(ArmanContent(), null, null, null, null, null))
  private val stateReader = uiState.asStateFlow()
  private val levelUpdater = SwitchedFlow(gameManager.gameFlow, 10)

  /**
   * Suspends until levelUpdater emits. An empty flow or a null value gives 1, and lower numbers
   * are raised to 1, so 0 or -3 become 1.
   */
  suspend fun fetchRetryLimit(): Int = (levelUpdater.firstOrNull() as Int? ?: 1).coerceIn(1, Int.MAX_VALUE)

  fun clearSelection() = updateState { it.copy(nextLevelEnabled = false) }

  /**
   * Reports EXTRACTING first, then EXTRACTED or EXTRACT_ERROR; a null result or any Exception
   * returns an empty ArmanContent instead of throwing.
   */
  suspend fun extractLevels(
    info: GameDownloadInfo,
    onState: LambdaFunction
  ): ArmanContent =
    try {
      onState.invoke(ExtractState.EXTRACTING)
      val result = gameFileManager.loadGame(info, IndexedLambda(26), true)
      if (result == null) {
        onState.invoke(ExtractState.EXTRACT_ERROR)
        ArmanContent()
      } else {
        onState.invoke(ExtractState.EXTRACTED)
        // A result of another type throws ClassCastException here, which the catch below turns
        // into EXTRACT_ERROR.
        result as ArmanContent
      }
    } catch (e: Exception) {
      e.printStackTrace()
      onState.invoke(ExtractState.EXTRACT_ERROR)
      ArmanContent()
    }

  suspend fun loadGameData() =
    flow { ProgressAnimation.emitProgress(this) }
      .collectLatest(ProgressRateUpdater(this, null) as suspend (Float) -> Unit)

  suspend fun prepareGame(onReady: suspend () -> Unit) {
    val gameInfo = gameManager.fetchGameInfo(GameType.ARMAN)
    val levels = extractLevels(gameInfo, LambdaFunction(this, 1))

    updateState { it.copy(content = levels) }

    val levelNumber = fetchRetryLimit()
    // Read after the update above, so it sees the just-extracted levels.
    val currentContent = stateReader.value.content
    // Null when no level has that number; the season lookup then compares ids against null.
    val currentLevel = currentContent.levels.firstOrNull { it.level == levelNumber }
    val currentSeason = currentContent.seasons.firstOrNull { it.id == currentLevel?.season_id }

    setSeasonAndLevel(currentSeason, currentLevel)
    onReady()
  }

  suspend fun changeLevel(
    delta: Int,
    onLevelChanged: (ArmanNavigatingLevel) -> Unit,
    unlockedLevel: Int,
    onFailure: () -> Unit
  ) {
    // The snapshot is taken once; the wait below does not refresh it.
    val state = stateReader.value
    val current = state.currentLevel

    if (state.extracting) {
      clearSelection()
      delay(1000)
    }

    val allLevels = state.content.levels
    if (allLevels.isEmpty()) {
      onFailure()
      return
    }
    val minLevel = allLevels.minOf { it.level }
    val maxLevel = allLevels.maxOf { it.level }
    // With levels 1..10, current 9 and delta +3, 12 is clamped to 10; a null current counts as 1,
    // so delta -1 gives 0, raised to 1.
    val targetLevelNumber = ((current?.level ?: 1) + delta).coerceIn(minLevel, maxLevel)

    // The clamped number can still fall in a gap between level numbers, leaving targetLevel null.
    val targetLevel = allLevels.firstOrNull { it.level == targetLevelNumber }

    // A missing target becomes Int.MAX_VALUE so it fails the unlock check; target 5 with
    // unlockedLevel 4 also fails.
    if ((targetLevel?.level ?: Int.MAX_VALUE) <= unlockedLevel) {
      updateState { it.copy(currentLevel = targetLevel) }

      val season = Ref.ObjectRef<ArmanContent.Season?>()
      updateState(SeasonRefLambda(season, 2))

      season.element?.let { setSeasonAndLevel(it, targetLevel) }
      updateState(IndexedLambda(29))

      val finalLevel = stateReader.value.currentLevel
      // When the previous level was null, the state still changes but onLevelChanged is not
      // called.
      if (finalLevel != null && current != null) {
        onLevelChanged(ArmanNavigatingLevel(current, finalLevel))
      }
    } else {
      onFailure()
    }
  }

  /**
   * changeLevel under the name and callback shape another build's map click uses (app.ui.actions.ClickAction kind 0):
   * the callback gets the map state and the new level's number.
   */
  suspend fun animateToLevel(delta: Int, onLevelChanged: (MapUiState, Int) -> Unit, unlockedLevel: Int, onFailure: () -> Unit) =
    changeLevel(delta, { onLevelChanged(uiState.value, it.newLevel.level) }, unlockedLevel, onFailure)

  suspend fun reload() {
    // Waits for the whole progress run before clearing changedSeason.
    loadGameData()
    updateState { it.copy(changedSeason = null) }
  }

  fun setSeasonAndLevel(
    season: ArmanContent.Season?,
    level: ArmanContent.Level2?
  ) {
    // firstLoadedLevel is overwritten too, so every call resets it to the given level.
    updateState { it.copy(firstLoadedLevel = level, currentLevel = level, currentSeason = season) }

    season?.let { value ->
      contextRef.get()?.let { ctx ->
        updateState(LambdaDispatcher(this, ctx, value) as (MapUiState) -> MapUiState)
      }
    }
    updateState(IndexedLambda(29))
  }

  /**
   * MutableStateFlow.update may run transform more than once if another update lands concurrently.
   */
  fun updateState(transform: (MapUiState) -> MapUiState) =
    uiState.update(transform)
}
