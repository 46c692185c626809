package app.levels

import app.content.GameContent
import app.content.NorsarioContent
import app.continuation2.StoreController
import app.course.NorsarioLevel
import app.crypto.EncryptedDataViewModel
import app.datastore.serializers.GameState
import app.norsario.models.NorsarioCurrentLevelInfo
import app.talvilia.SeasonLevel
import kotlin.coroutines.Continuation

// The names GamePlayViewModel (the Norsario play manager) reads, each written from its use there.

/** The stored "ILF" flag the view model's base keeps (its isDecrypting flow). */
val EncryptedDataViewModel.encryptedDataFlow get() = isDecrypting

/** The country, the content's levels and the played levels, as GamePlayViewModel.matchFlow puts them side by side. */
data class MatchData(val countryName: String, val levels: List<NorsarioContent.Level>, val words: List<NorsarioLevel>)

/** GamePlayViewModel.mergedStateFlow's step (kind 3): the content's levels (the stored flag does not change them). */
class LevelHintFunction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (GameContent, Boolean) -> List<NorsarioContent.Level> {
    override suspend fun invoke(content: GameContent, flag: Boolean) = content.levels
}

/** GamePlayViewModel.resultFlow's step (kind 3): each content level with its played row (null when not played yet). */
class LevelResultFunction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<NorsarioLevel>, List<NorsarioContent.Level>) -> List<SeasonLevel> {
    override suspend fun invoke(played: List<NorsarioLevel>, levels: List<NorsarioContent.Level>) =
        levels.map { level -> SeasonLevel(level, played.lastOrNull { it.level == level.level_number }) }
}

/** GamePlayViewModel.levelProgressFlow's step (kind 3): the content of the current level (null when the content has none). */
class HasLevelsFunction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (GameContent, NorsarioCurrentLevelInfo) -> NorsarioContent.Level? {
    override suspend fun invoke(content: GameContent, info: NorsarioCurrentLevelInfo) =
        content.levels.firstOrNull { it.level_number == info.level?.level }
}

/**
 * GamePlayViewModel.advanceGuide's hint spend: the guide lamps change by [change] (-1 per revealed letter) in the
 * encrypted store (never below 0), the game store takes them over, Norsario's state is marked as changed on this
 * device and a sync is scheduled (as StoreController's other balance changes do).
 */
suspend fun StoreController.fetchGameInfo(change: Int) {
    val store = gemExchangeManager.importHelper
    val lamps = store.currentSetting().guideLamp
    store.prefs().edit { putInt("JG_12PLK8", maxOf(0, lamps + change)) }
    refreshStore(GameState.CLIENT)
    availableThemeNames(true)
}
