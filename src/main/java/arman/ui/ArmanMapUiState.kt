/*
 * Map screen state: content plus nullable level, season and tile cache references. By default
 * extracting is true, progress is 0, energy is null, and every level-entry and navigation flag is
 * false.
 */
package arman.ui

import app.content.ArmanContent
import app.quiz.engine.AssetPathBuilder

data class ArmanMapUiState(
    val content: ArmanContent,
    val firstLoadedLevel: ArmanContent.Level2?,
    val currentLevel: ArmanContent.Level2?,
    val currentSeason: ArmanContent.Season?,
    val changedSeason: ArmanContent.Season?,
    val tileCache: AssetPathBuilder?,
    val extracting: Boolean = true,
    val loadingMapProgress: Float = 0f,
    val energy: Int? = null,
    val level: ArmanContent.Level2? = null,
    val showLevelEnter: Boolean = false,
    val previousLevelEnabled: Boolean = false,
    val nextLevelEnabled: Boolean = false,
    val isNorsarioOpen: Boolean = false,
)
