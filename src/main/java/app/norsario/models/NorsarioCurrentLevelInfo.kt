/*
 * Holds a level's board and bonus words, plus nullable level and season details.
 */
package app.norsario.models

import app.course.NorsarioLevel
import app.season.Season

data class NorsarioCurrentLevelInfo(
    val levelBoardWords: List<String>,
    val levelBonusWords: List<String>,
    val level: NorsarioLevel?,
    val season: Season?,
    val seasonLastLevel: Int?,
)
